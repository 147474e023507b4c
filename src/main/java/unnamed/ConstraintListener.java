package unnamed;

/** androidx.work BaseConstraintController.track's listener, as TaskContinuation kind 2 builds it. */
public final class ConstraintListener {
    public final ConstraintController controller;
    public final ProducerScope channel;

    public ConstraintListener(ConstraintController controller, ProducerScope channel) {
        this.controller = controller;
        this.channel = channel;
    }
}
