/*
 * Every getDone call throws UnsupportedOperationException, so no future's value is ever returned.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/** androidx.concurrent AbstractResolvableFuture.getDone. */
public abstract class AbstractFutureBase {
    public static Object getDone(Object future) throws ExecutionException {
        throw new UnsupportedOperationException();
    }
}
