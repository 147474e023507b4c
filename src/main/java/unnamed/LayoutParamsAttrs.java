package unnamed;

/** Stand-in for coordinatorlayout's R.styleable.CoordinatorLayout_Layout. */
public abstract class LayoutParamsAttrs {
    public static final int[] ATTRS = androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout;
}
