/*
 * Snaps a RecyclerView to the child nearest the center of its padded area. findSnapView picks that
 * child along the scroll axis, and calculateDistanceToFinalSnap turns its offset from the center
 * into x and y scroll amounts. snapToTargetExistingView chains the two and starts a smooth scroll.
 * Orientation helpers are cached and rebuilt whenever a different layout manager is passed in. The
 * recyclerView field must be set before snapping, or snapToTargetExistingView returns at once.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Snaps the child of the pager's RecyclerView that lies closest to the center.
 */
public final class PagerSnapHelper extends SnapHelper {
  public final ViewPager2 viewPager;
  public final ScrollListener scrollListener;
  public OrientationHelperImpl horizontalHelper;
  public OrientationHelperImpl verticalHelper;
  public RecyclerView recyclerView;

  public PagerSnapHelper(ViewPager2 viewPager) {
    this.scrollListener = new ScrollListener(this);
    this.viewPager = viewPager;
  }

  /**
   * The result is positive when the child's center lies past the container's center. A child
   * starting at 300 with width 200 has its center at 400; with padding 0 and total space 600 the
   * container center is 300, so the result is 100.
   */
  public static int distanceToCenter(View targetView, OrientationHelper helper) {
    var childCenter = helper.getDecoratedStart(targetView) +
        helper.getDecoratedMeasurement(targetView) / 2;

    var containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
    return childCenter - containerCenter;
  }

  /**
   * Returns null for an empty layout; on a tie the earlier child wins, because only a strictly
   * smaller distance replaces it.
   */
  public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
    final int childCount = layoutManager.getChildCount();
    if (childCount == 0) {
      return null;
    }

    View closestChild = null;
    int absClosest = Integer.MAX_VALUE;
    int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;

    for (int i = 0; i < childCount; i++) {
      final View child = layoutManager.getChildAt(i);
      final int childCenter =
          helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2;
      final int absDistance = Math.abs(childCenter - center);

      if (absDistance < absClosest) {
        absClosest = absDistance;
        closestChild = child;
      }
    }

    return closestChild;
  }

  /**
   * Any axis the manager cannot scroll along gets 0.
   */
  public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
    var out = new int[2];

    if (layoutManager.canScrollHorizontally()) {
      out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
    } else {
      out[0] = 0;
    }

    if (layoutManager.canScrollVertically()) {
      out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
    } else {
      out[1] = 0;
    }

    return out;
  }

  public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
    // Vertical is checked first, so a manager that scrolls both ways is snapped by its vertical
    // centers.
    if (layoutManager.canScrollVertically()) {
      return findCenterView(layoutManager, getVerticalHelper(layoutManager));
    }
    if (layoutManager.canScrollHorizontally()) {
      return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
    }

    return null;
  }

  public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
    // The comparison is by identity; a different layout manager gets a fresh helper.
    if (horizontalHelper == null || horizontalHelper.layoutManager != layoutManager) {
      horizontalHelper = new OrientationHelperImpl(layoutManager, RecyclerView.HORIZONTAL);
    }

    return horizontalHelper;
  }

  public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
    if (verticalHelper == null || verticalHelper.layoutManager != layoutManager) {
      verticalHelper = new OrientationHelperImpl(layoutManager, RecyclerView.VERTICAL);
    }

    return verticalHelper;
  }

  public final void snapToTargetExistingView() {
    RecyclerView recyclerView = this.recyclerView;
    if (recyclerView == null) {
      return;
    }

    var layoutManager = recyclerView.getLayoutManager();
    if (layoutManager == null) {
      return;
    }

    var targetSnapView = findSnapView(layoutManager);
    if (targetSnapView == null) {
      return;
    }

    var snapDistance = calculateDistanceToFinalSnap(layoutManager, targetSnapView);

    // No scroll is started when the target is already centered.
    if (snapDistance[0] != 0 || snapDistance[1] != 0) {
      this.recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
    }
  }
}
