package unnamed;

/** Stand-in for the supertype of ExtendedListener. */
public interface BaseListener {
}
