/*
 * A two-argument function whose constructor discards its inputs and whose invoke always throws
 * UnsupportedOperationException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** androidx.lifecycle repeatOnLifecycle's coroutineScope block. */
public final class ScopedBlockLambda implements Function2<Object, Object, Object> {
    public ScopedBlockLambda(Function2 action, Continuation continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
