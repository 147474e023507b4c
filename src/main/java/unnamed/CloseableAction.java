package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * An action that can also be closed. run takes a flag, a Function2 and a continuation.
 */
public interface CloseableAction extends AutoCloseable {
    Object run(boolean isReadOnly, Function2 block, ContinuationImpl continuation);
}
