/*
 * Saves the suspended state of ChannelFlowOperator.collect. On resume it stores the result, sets
 * the top bit of labelState and calls collect again with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public final ChannelFlowOperator operator;
    public int labelState;
    public Object result;

    public SuspendLambdaContinuation(ChannelFlowOperator channelFlowOperator, Continuation continuation) {
        super(continuation);
        this.operator = channelFlowOperator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return this.operator.collect(null, this);
    }
}
