package unnamed;

/** Stand-in for kotlinx CombineKt's combineInternal block. */
public final class ParallelMerge {
    public ParallelMerge(Flow[] flows, Object arrayFactory, TransformLambda transform, ValueTransformer collector, Object continuation) {
    }
}
