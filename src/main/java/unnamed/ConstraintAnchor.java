package unnamed;

/** Stand-in for constraintlayout's ConstraintAnchor (g = margin). */
public class ConstraintAnchor {
    public int g;
}
