package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx Dispatchers.Main. */
public abstract class MainDispatcherHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
}
