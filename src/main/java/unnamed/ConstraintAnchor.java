package unnamed;

/** Stand-in for constraintlayout's ConstraintAnchor (its margin). */
public class ConstraintAnchor {
    public int mMargin;
}
