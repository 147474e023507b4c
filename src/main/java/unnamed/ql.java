package unnamed;

/** material's CutoutDrawable under its R8 name (F = its drawable state). */
public class ql extends com.google.android.material.shape.MaterialShapeDrawable {
    public RectShapeState F;

    public ql(RectShapeState state) {
        this.F = state;
    }
}
