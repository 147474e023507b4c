package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for the owner re-entered by SuspendContinuation. */
public abstract class SuspendOwner {
    public abstract Object resume(Object value, ContinuationImpl continuation);
}
