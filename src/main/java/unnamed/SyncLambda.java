/*
 * A two-argument function object built from a tracker, a continuation and a kind, whose invoke
 * throws on every call and so never returns a result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** androidx.room TriggerBasedInvalidationTracker.syncTriggers block. */
public final class SyncLambda implements Function2<Object, Object, Object> {
    public SyncLambda(TableObserver tracker, Continuation continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Thrown whatever scope and continuation are passed, including null.
        throw new UnsupportedOperationException();
    }
}
