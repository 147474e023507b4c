package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlinx CoroutineDispatcher, as SuspendTask kind 1 casts to it. */
public interface CoroutineDispatcher extends CoroutineContext {
}
