package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext under its R8 name. */
public interface uk extends CoroutineContext {
}
