package unnamed;

/** Stand-in for firebase's ComponentFactory (the factory a component is built with). */
public interface Tagged {
}
