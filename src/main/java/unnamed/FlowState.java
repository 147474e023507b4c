package unnamed;

/** The state a datastore write actor leaves for its completion handler (MultiFunction kind 1; library). */
public final class FlowState {

    public final Outbox channel = new Outbox();

    public final Cell lazy = new Cell();

    /** Where the final state goes. */
    public static final class Outbox {
        public Object last;

        public void send(Object message) {
            last = message;
        }
    }

    /** A lazily opened resource: rawValue stays UninitializedValue.UNINITIALIZED until it is opened. */
    public static final class Cell {
        public Object rawValue = UninitializedValue.UNINITIALIZED;

        public Object getValue() {
            return rawValue;
        }
    }
}
