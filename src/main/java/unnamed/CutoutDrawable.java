package unnamed;

/** material's CutoutDrawable (drawableState: its drawable state). */
public class CutoutDrawable extends com.google.android.material.shape.MaterialShapeDrawable {
    public RectShapeState drawableState;

    public CutoutDrawable(RectShapeState state) {
        this.drawableState = state;
    }
}
