package unnamed;

/** Stand-in for a flow{} block under its R8 name (g = run with the collector). */
public interface y00 {
    Object g(Object collector);
}
