package unnamed;

/** kotlinx CoroutineDispatcher, as SuspendTask kind 1 casts to it. */
public interface DispatcherBase extends ContextElementBase {
}
