package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx's ScopeCoroutine (flowScope). */
public class ContextContinuation {
    public ContextContinuation(Continuation continuation, CoroutineContext context) {
    }
}
