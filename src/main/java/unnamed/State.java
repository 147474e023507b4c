package unnamed;

/** Stand-in for the state StateHolder2 holds. */
public interface State {
}
