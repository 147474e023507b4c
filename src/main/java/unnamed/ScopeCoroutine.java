/*
 * Keeps nothing: the constructor accepts a continuation and a context and discards both.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx's ScopeCoroutine (flowScope). */
public class ScopeCoroutine {
    public ScopeCoroutine(Continuation continuation, CoroutineContext context) {
    }
}
