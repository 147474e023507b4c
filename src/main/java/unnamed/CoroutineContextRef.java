package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context, as SuspendTask kind 3 casts to it. */
public interface CoroutineContextRef extends CoroutineContext {
}
