package unnamed;

/** androidx.work ConstraintsState.ConstraintsMet. */
public final class ConstraintsMet implements ConstraintState {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();
}
