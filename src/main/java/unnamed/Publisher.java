package unnamed;

/** Stand-in for firebase's events.Publisher interface. */
public interface Publisher {
}
