package unnamed;

import kotlin.coroutines.CoroutineContext;

/** androidx.datastore Message.Update, as TaskContinuation kinds 8 and 10 read it. */
public final class UpdateMessage {
    public Object transform;
    public CoroutineContext callerContext;
    public Object lastState;
}
