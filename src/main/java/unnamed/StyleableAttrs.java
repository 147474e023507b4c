package unnamed;

/** Stand-in for material's R.styleable.ShapeAppearance. */
public abstract class StyleableAttrs {
    public static final int[] SHAPE_APPEARANCE = new int[0];
}
