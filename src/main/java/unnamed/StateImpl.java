package unnamed;

/** Stand-in for StateHolder's state implementation. */
public class StateImpl implements State {
}
