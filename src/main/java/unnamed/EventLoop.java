package unnamed;

/** Stand-in for kotlinx's EventLoop. */
public abstract class EventLoop {
}
