/*
 * Holds the constraint controller, the listener to remove and a kind, all fixed at construction;
 * the class itself runs nothing.
 */
package unnamed;

/** androidx.work BaseConstraintController.track's awaitClose block (removes the listener). */
public final class UnregisterBlock {
    public final ConstraintController controller;
    public final int kind;
    public final ConstraintListener listener;

    public UnregisterBlock(ConstraintController controller, int kind, ConstraintListener listener) {
        this.controller = controller;
        this.kind = kind;
        this.listener = listener;
    }
}
