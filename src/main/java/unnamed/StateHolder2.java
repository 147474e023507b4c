package unnamed;

public final class StateHolder2 extends StateBase {
	public final State state;

	public StateHolder2() {
		super();
		// Each holder gets its own StateImpl, created after the base constructor.
		state = new StateImpl();
	}
}
