package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * R8-merged object/companion instances under one name, told apart by kind; one of them is the key
 * of a coroutine context's interceptor (ReceiverSuspendLambda kind 5).
 */
public class ListenerList implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final ListenerList INTERCEPTOR_KEY = new ListenerList(0);

    public final int kind;

    public ListenerList(int kind) {
        this.kind = kind;
    }
}
