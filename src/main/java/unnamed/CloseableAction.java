package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * An action that can also be closed. run takes a flag, a FlowTransformer and a continuation.
 */
public interface CloseableAction extends AutoCloseable {
    Object run(boolean z, FlowTransformer flowTransformer, ContinuationImpl continuation);
}
