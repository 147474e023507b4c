package unnamed;

/** kotlinx FlowCollector, as SuspendTask kind 3 casts to it. */
public interface FlowCollectorRef {
}
