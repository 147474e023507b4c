/*
 * Holds the transform block passed to the constructor; the continuation argument is not stored
 * anywhere.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** firebase-common JavaDataStorage.editSync's transform lambda. */
public final class EditCallbackBlock {
    public final Function1 block;

    public EditCallbackBlock(Function1 block, Continuation continuation) {
        this.block = block;
    }
}
