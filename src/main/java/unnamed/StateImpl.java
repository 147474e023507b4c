package unnamed;

/** Stand-in for StateHolder2's state implementation. */
public class StateImpl implements State {
}
