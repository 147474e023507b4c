package unnamed;

public final class DeferredRemoval implements Runnable {

    // 0: apply the final state if still pending, otherwise: drop the operation.
    public final int kind;
    public final SpecialEffectsController state;
    public final ContextHolder item;

    public DeferredRemoval(SpecialEffectsController queue, ContextHolder contextHolder, int kind) {
        super();
        this.kind = kind;
        state = queue;
        item = contextHolder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ContextHolder contextHolder = item;
        SpecialEffectsController queue = state;
        switch (kind) {
            case 0:
                // The final state is applied only while the operation is still pending. Once it
                // has been dropped, this does nothing.
                if (queue.pending.contains(contextHolder)) {
                    DimensionBehavior.applyState(contextHolder.owner.view, contextHolder.finalState);
                }
                return;
            default: {
                // The operation is removed from both the pending and running collections.
                queue.pending.remove(contextHolder);
                queue.running.remove(contextHolder);
                return;
            }
        }
    }
}
