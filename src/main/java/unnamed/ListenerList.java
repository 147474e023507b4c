package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The key of a coroutine context's interceptor (FirestoreAlertSuspend kind 5). */
public final class ListenerList implements CoroutineContext.Key<ContextElement> {
    public static final ListenerList INTERCEPTOR_KEY = new ListenerList();
}
