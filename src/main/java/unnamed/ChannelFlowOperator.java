package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for kotlinx's ChannelFlowOperator (re-entered by its collect continuation). */
public abstract class ChannelFlowOperator {
    public abstract Object collect(Object collector, ContinuationImpl continuation);
}
