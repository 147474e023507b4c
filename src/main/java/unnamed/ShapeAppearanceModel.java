/*
 * A minimal shape model: builderFrom ignores its inputs and returns a fresh Builder, build makes a
 * new model, and withCornerSize returns the same instance unchanged.
 */
package unnamed;

import android.content.res.TypedArray;
import com.google.android.material.shape.AbsoluteCornerSize;

/** Stand-in for material's ShapeAppearanceModel as BadgeDrawable builds it. */
public class ShapeAppearanceModel {
    public static Builder builderFrom(TypedArray attributes, AbsoluteCornerSize defaultCornerSize) {
        return new Builder();
    }

    public ShapeAppearanceModel withCornerSize(float cornerSize) {
        return this;
    }

    public static class Builder {
        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel();
        }
    }
}
