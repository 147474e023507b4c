package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** recyclerview SnapHelper's scroll listener (stand-in: no effect). */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final PagerSnapHelper helper;

    public ScrollListener(PagerSnapHelper helper) {
        this.helper = helper;
    }
}
