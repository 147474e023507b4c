/*
 * A coroutine context element registered under the one static KEY, so a context holds at most one.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** androidx.room TransactionElement (the transaction marker in a coroutine context). */
public final class TransactionElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<TransactionElement> KEY = new CoroutineContext.Key<TransactionElement>() {
    };

    /**
     * The dispatcher argument is not kept.
     */
    public TransactionElement(CoroutineDispatcher dispatcher) {
        super(KEY);
    }
}
