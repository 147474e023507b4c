package unnamed;

/** androidx.work ConstraintsState.ConstraintsNotMet with its stop reason. */
public final class ConstraintsNotMet implements ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }
}
