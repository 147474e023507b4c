package unnamed;

/** androidx.work ConstraintsState. */
public interface ConstraintState {
}
