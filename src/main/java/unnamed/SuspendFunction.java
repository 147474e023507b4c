package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for the owner re-entered by SuspendFunctionContinuation. */
public abstract class SuspendFunction {
    public abstract Object invoke(Object value, ContinuationImpl continuation);
}
