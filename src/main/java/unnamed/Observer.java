package unnamed;

/** Stand-in for lifecycle's Observer. */
public interface Observer {
}
