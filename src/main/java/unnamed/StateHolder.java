/*
 * Holds a StateImpl created at construction and never reassigned.
 */
package unnamed;

public final class StateHolder extends StateBase {
	public final State state;

	public StateHolder() {
		super();
		state = new StateImpl();
	}
}
