/*
 * A drawable ConstantState whose two constructors ignore their argument and keep no state.
 * getChangingConfigurations always reports 0, so no configuration change is tied to it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Stand-in for material's MaterialShapeDrawable$MaterialShapeDrawableState. */
public abstract class MaterialShapeDrawableState extends Drawable.ConstantState {
    public MaterialShapeDrawableState(MaterialShapeDrawableState original) {
    }

    public MaterialShapeDrawableState(ShapeAppearanceModel shapeAppearanceModel) {
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
