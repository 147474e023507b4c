package unnamed;

/** kotlinx ProducerScope (a channel a producer sends to), as the library cases of TaskContinuation use it. */
public interface ProducerScope {
    Object trySend(Object element);
}
