package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectShapeState extends DrawableState {
    public final RectF bounds;

    /**
     * The copy shares the same RectF instance instead of duplicating it.
     */
    public RectShapeState(RectShapeState state) {
        super(state);
        bounds = state.bounds;
    }

    public RectShapeState(zq0 appearance, RectF rect) {
        super(appearance);
        bounds = rect;
    }

    @Override
    public final Drawable newDrawable() {
        // The new ql gets this state through its constructor and through F before it is
        // invalidated.
        ql drawable = new ql(this);
        drawable.F = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
