package unnamed;

/** Stand-in for kotlinx CombineKt's combineInternal block. */
public final class ParallelMerge {
    public ParallelMerge(MarkerInterface[] flows, Object arrayFactory, TransformLambda transform, ValueTransformer collector, Object continuation) {
    }
}
