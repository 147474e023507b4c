package unnamed;

/** Stand-in for firebase's events.Subscriber interface. */
public interface Subscriber {
}
