package unnamed;

/** Stand-in for kotlinx's ChannelFlowOperator (re-entered by its collect continuation). */
public abstract class ChannelFlowOperator {
    public abstract Object collect(Object collector, Continuation2 continuation);
}
