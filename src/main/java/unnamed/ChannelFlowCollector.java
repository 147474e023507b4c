package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for the flow collector re-entered by ContinuationWrapper. */
public abstract class ChannelFlowCollector {
    public abstract Object process(Object collector, String value, ContinuationImpl continuation);
}
