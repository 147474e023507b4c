package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Layout manager for a ViewPager2 that sizes extra layout space from the pager's offscreen page
 * limit.
 */
public final class PagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;

    public PagerLayoutManager(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerPool recyclerPool, int[] iArr) {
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
        int pageSize = viewPager2.getPageSize() * offscreenPageLimit;
        iArr[1] = pageSize;
        iArr[0] = pageSize;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(RecyclerStateHolder recyclerStateHolder, RecyclerPool recyclerPool, LayoutParamsHolder layoutParamsHolder) {
        super.onInitializeAccessibilityNodeInfo(recyclerStateHolder, recyclerPool, layoutParamsHolder);
        this.pager.u.getClass();
    }

    @Override
    public final boolean performAccessibilityAction(RecyclerStateHolder recyclerStateHolder, RecyclerPool recyclerPool, int i, Bundle bundle) {
        this.pager.u.getClass();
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
