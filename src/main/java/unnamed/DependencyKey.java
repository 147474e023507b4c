package unnamed;

/** Stand-in for firebase's components.Qualified (a key for an interface). */
public final class DependencyKey {
    public final Class type;

    public DependencyKey(Class type) {
        this.type = type;
    }

    public static DependencyKey of(Class type) {
        return new DependencyKey(type);
    }
}
