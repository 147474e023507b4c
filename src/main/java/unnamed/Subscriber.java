package unnamed;

/** Stand-in for firebase's events.EventHandler. */
public interface Subscriber {
}
