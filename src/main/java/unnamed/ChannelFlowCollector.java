package unnamed;

/** Stand-in for the flow collector re-entered by ContinuationWrapper. */
public abstract class ChannelFlowCollector {
    public abstract Object process(Object collector, String value, Continuation2 continuation);
}
