/*
 * A deferred step for one operation of a SpecialEffectsController, built with a kind and run later
 * as a Runnable. Kind 0 sets the owner view's state to the operation's final state. Any other kind
 * removes the operation from the controller's pending and running collections.
 */
package unnamed;

public final class DeferredRemoval implements Runnable {

    // 0: apply the final state if still pending, otherwise: drop the operation.
    public final int kind;
    public final SpecialEffectsController controller;
    public final ContextHolder operation;

    public DeferredRemoval(SpecialEffectsController effectsController, ContextHolder contextHolder, int kind) {
        super();
        this.kind = kind;
        controller = effectsController;
        operation = contextHolder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ContextHolder contextHolder = operation;
        SpecialEffectsController effectsController = controller;
        switch (kind) {
            case 0:
                // The operation may have left pending before this runs. In that case nothing is
                // applied.
                if (effectsController.pending.contains(contextHolder)) {
                    LibraryHelpers.applyState(contextHolder.owner.view, contextHolder.finalState);
                }
                return;
            default: {
                // Removal goes through both collections, so the operation is gone from each
                // wherever it was.
                effectsController.pending.remove(contextHolder);
                effectsController.running.remove(contextHolder);
                return;
            }
        }
    }
}
