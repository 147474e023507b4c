package unnamed;

/** kotlinx CoroutineDispatcher, as SuspendCoroutine kind 1 casts to it. */
public interface DispatcherBase extends ContextElementBase {
}
