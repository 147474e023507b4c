package unnamed;

/** Stand-in for the state StateHolder holds. */
public interface State {
}
