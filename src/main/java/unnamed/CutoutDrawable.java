package unnamed;

/** material's CutoutDrawable (drawableState: its drawable state). */
public class CutoutDrawable extends com.google.android.material.shape.MaterialShapeDrawable {
    public CutoutDrawableState drawableState;

    public CutoutDrawable(CutoutDrawableState state) {
        this.drawableState = state;
    }
}
