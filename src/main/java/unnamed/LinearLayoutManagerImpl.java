package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Layout manager for a ViewPager2 that sizes extra layout space from the pager's offscreen page
 * limit.
 */
public final class LinearLayoutManagerImpl extends LinearLayoutManager {
    public final ViewPager2 pager;

    public LinearLayoutManagerImpl(ViewPager2 viewPager2) {
        super(viewPager2.getContext());
        this.pager = viewPager2;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State recyclerPool, int[] iArr) {
        ViewPager2 viewPager2 = this.pager;
        int offscreenPageLimit = viewPager2.getOffscreenPageLimit();
        // -1 is ViewPager2's default limit. In that case the normal LinearLayoutManager extra
        // space applies.
        if (offscreenPageLimit == -1) {
            super.calculateExtraLayoutSpace(recyclerPool, iArr);
            return;
        }
        // Start and end get the same space. For example, 1080 px pages with limit 2 give 2160
        // each.
        int pageSize = (getOrientation() == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom()) * offscreenPageLimit;
        iArr[1] = pageSize;
        iArr[0] = pageSize;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(RecyclerView.Recycler recyclerStateHolder, RecyclerView.State recyclerPool, AccessibilityNodeInfoCompat layoutParamsHolder) {
        super.onInitializeAccessibilityNodeInfo(recyclerStateHolder, recyclerPool, layoutParamsHolder);
    }

    @Override
    public final boolean performAccessibilityAction(RecyclerView.Recycler recyclerStateHolder, RecyclerView.State recyclerPool, int i, Bundle bundle) {
        return super.performAccessibilityAction(recyclerStateHolder, recyclerPool, i, bundle);
    }

    /**
     * Returning false means a child asking to be shown never scrolls the pager itself.
     */
    @Override
    public final boolean requestChildRectangleOnScreen(RecyclerView recyclerView, View view, Rect rect, boolean z, boolean z2) {
        return false;
    }
}
