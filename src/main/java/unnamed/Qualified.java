package unnamed;

/** Stand-in for firebase's components.Qualified (a key for an interface). */
public final class Qualified {
    public final Class type;

    public Qualified(Class type) {
        this.type = type;
    }

    public static Qualified of(Class type) {
        return new Qualified(type);
    }
}
