package unnamed;

import android.graphics.drawable.Drawable;

/** Stand-in for material's MaterialShapeDrawable$MaterialShapeDrawableState. */
public abstract class DrawableState extends Drawable.ConstantState {
    public DrawableState(DrawableState original) {
    }

    public DrawableState(zq0 shapeAppearanceModel) {
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
