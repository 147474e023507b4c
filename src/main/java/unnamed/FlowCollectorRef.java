package unnamed;

/** kotlinx FlowCollector, as SuspendCoroutine kind 3 casts to it. */
public interface FlowCollectorRef {
}
