package unnamed;

/** Stand-in for constraintlayout's ConstraintWidget as FlowItemState links them. */
public class LayoutWidget {
}
