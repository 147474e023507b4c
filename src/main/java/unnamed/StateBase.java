package unnamed;

/** Stand-in for the supertype of StateHolder. */
public class StateBase {
}
