package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for room's TriggerBasedInvalidationTracker (re-entered by StringArrayContinuation). */
public abstract class TriggerBasedInvalidationTracker {
    public abstract Object resolve(Object connection, int names, ContinuationImpl continuation);
}
