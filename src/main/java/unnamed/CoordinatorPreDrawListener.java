package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout layout;

    public CoordinatorPreDrawListener(CoordinatorLayout layoutRef) {
        this.layout = layoutRef;
    }

    /**
     * Reports every child's dependents as changed before every frame. Returning true lets the draw go ahead.
     */
    @Override
    public final boolean onPreDraw() {
        for (int i = 0; i < layout.getChildCount(); i++) layout.dispatchDependentViewsChanged(layout.getChildAt(i));
        return true;
    }
}
