/*
 * Saves the suspended state of ChannelFlowCollector.process. On resume it stores the result, sets
 * the top bit of labelState and calls process again with null arguments, so process has to take
 * its state from these fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object value;
    public final ChannelFlowCollector flowCollector;
    public int labelState;
    public Function1 owner;
    public String text;

    public ContinuationWrapper(ChannelFlowCollector channelFlowCollector, ContinuationImpl continuation) {
        super(continuation);
        this.flowCollector = channelFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelState |= 0x80000000;
        return this.flowCollector.process(null, null, this);
    }
}
