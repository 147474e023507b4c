package unnamed;

/** kotlinx Flow (collect), as TaskContinuation kind 4 calls it. */
public interface FlowProducer {
    Object collect(Collector collector, Object continuation);
}
