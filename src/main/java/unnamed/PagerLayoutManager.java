/*
 * A LinearLayoutManager for a ViewPager2 that sizes its off-screen layout space from the pager's
 * offscreen page limit. It also declines requests to scroll a child rectangle onto the screen. Its
 * accessibility overrides only delegate to the superclass.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class PagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;

    public PagerLayoutManager(ViewPager2 viewPager2) {
        super(viewPager2.getContext());
        this.pager = viewPager2;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        int offscreenPageLimit = pager.getOffscreenPageLimit();
        // A limit of -1 keeps the default extra-space calculation.
        if (offscreenPageLimit == -1) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
            return;
        }
        // One page is the content size along the orientation, with padding excluded, and the same
        // amount is laid out before and after. For example, width 1080, padding 40 and 40, and
        // limit 2 give 2000 on each side.
        int pageSize = (getOrientation() == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom()) * offscreenPageLimit;
        extraLayoutSpace[1] = pageSize;
        extraLayoutSpace[0] = pageSize;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(RecyclerView.Recycler recycler, RecyclerView.State state, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(recycler, state, info);
    }

    @Override
    public final boolean performAccessibilityAction(RecyclerView.Recycler recycler, RecyclerView.State state, int action, Bundle args) {
        return super.performAccessibilityAction(recycler, state, action, args);
    }

    @Override
    public final boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Returning false reports that no scroll was done to bring the rectangle into view.
        return false;
    }
}
