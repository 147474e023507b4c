package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's Dispatchers.IO. */
public final class IoDispatchers {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
}
