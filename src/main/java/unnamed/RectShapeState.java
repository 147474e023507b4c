package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class RectShapeState extends MaterialShapeDrawableState {
    public final RectF bounds;

    /**
     * The copy shares the same RectF instance instead of duplicating it.
     */
    public RectShapeState(RectShapeState state) {
        super(state);
        bounds = state.bounds;
    }

    public RectShapeState(ShapeAppearanceModel appearance, RectF rect) {
        super(appearance);
        bounds = rect;
    }

    @Override
    public final Drawable newDrawable() {
        // The new CutoutDrawable gets this state through its constructor and through drawableState
        // before it is invalidated.
        CutoutDrawable drawable = new CutoutDrawable(this);
        drawable.drawableState = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
