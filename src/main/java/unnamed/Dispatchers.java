package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context under the name FirestoreAlertSuspend kind 5 uses. */
public abstract class Dispatchers {
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;
}
