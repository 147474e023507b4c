/*
 * Captures the data store, the caller's coroutine context and the transform for one update, each
 * set once in the constructor; the class itself has no behavior.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** androidx.datastore DataStoreImpl.handleUpdate's locked block (transformAndWrite). */
public final class UpdateBlock {
    public final DataStoreImpl dataStore;
    public final CoroutineContext callerContext;
    public final Object transform;

    public UpdateBlock(DataStoreImpl dataStore, CoroutineContext callerContext, Object transform, Continuation continuation) {
        this.dataStore = dataStore;
        this.callerContext = callerContext;
        this.transform = transform;
    }
}
