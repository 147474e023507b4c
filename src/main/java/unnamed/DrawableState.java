package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Stand-in for material's MaterialShapeDrawable$MaterialShapeDrawableState. */
public abstract class DrawableState extends Drawable.ConstantState {
    public DrawableState(DrawableState original) {
    }

    public DrawableState(ShapeAppearanceModel shapeAppearanceModel) {
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
