package unnamed;

import android.content.res.ColorStateList;

/**
 * Stand-in for material's MaterialShapeDrawable as the library copies (BadgeDrawable,
 * DynamicAnimation) reach into it: its state is read directly.
 */
public class MaterialShapeDrawable extends com.google.android.material.shape.MaterialShapeDrawable {
    public final State drawableState = new State();

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        drawableState.shapeAppearanceModel = shapeAppearanceModel;
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        drawableState.shapeAppearanceModel = shapeAppearanceModel;
    }

    public static class State {
        public ColorStateList fillColor;
        public ShapeAppearanceModel shapeAppearanceModel;
    }
}
