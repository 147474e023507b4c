package unnamed;

/** Stand-in for the supertype of StateHolder2. */
public class StateBase {
}
