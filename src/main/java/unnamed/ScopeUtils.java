/*
 * Passes a block and a continuation straight on to kotlinx's coroutineScope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx CoroutineScopeKt.coroutineScope. */
public abstract class ScopeUtils {
    public static Object coroutineScope(Function2 block, Object continuation) {
        // The cast throws ClassCastException if the caller passes an object that is not a
        // Continuation.
        return CoroutineScopeKt.coroutineScope(block, (Continuation) continuation);
    }
}
