package unnamed;

/** kotlinx FlowCollector, as the library cases of TaskContinuation use it. */
public interface Collector {
    Object emit(Object value, Object continuation);
}
