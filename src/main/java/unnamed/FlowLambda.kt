package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// One class for several flow variants; state picks the variant, flow holds its source
class FlowLambda(
    @JvmField val state: Int,
    @JvmField val flow: Any,
) : Flow {
    /**
     * Each branch casts flow to the type its state expects, so a mismatched pair throws
     * ClassCastException only once collection starts.
     */
    override suspend fun collect(receiver: ValueTransformer) {
        when (state) {
            0 -> (flow as Flow).collect(FlowWrapper(receiver, state))
            1 -> (flow as suspend (Any?) -> Any?).invoke(FlowWrapper(receiver, state))
            2 -> {
                val scope = SafeCollector(receiver, coroutineContext)
                try {
                    (flow as FlowBlock).invoke(scope)
                } finally {
                    // This runs whether invoke returns, throws or is cancelled.
                    scope.releaseIntercepted()
                }
            }
            else -> {
                val flows = flow as Array<Flow>
                val block = BindingLambda(5, flows)
                val transform = TransformLambda(3, null)

                // Inner block that combines the flows into the receiver
                val action = ParallelMerge(flows, block, transform, receiver, null)

                // Runs the block in a new coroutine bound to the caller's continuation
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val mergedFlow = ScopeCoroutine(continuation, continuation.context)
                    // The lambda's result is returned as is. If it is COROUTINE_SUSPENDED, the
                    // caller suspends until the continuation resumes; otherwise collect returns at
                    // once.
                    ThemeUtils.runParallel(mergedFlow, true, mergedFlow, action)
                }
            }
        }
    }
}
