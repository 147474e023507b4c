package unnamed;

/** Stand-in for firebase's components.Dependency. */
public class Dependency {
    public Qualified key;
}
