package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

/** ViewPager2's inner RecyclerView; Z is RecyclerView's smoothScrollBy under its R8 name. */
public class PagerRecyclerView extends RecyclerView {
    public PagerRecyclerView(Context context) {
        super(context);
    }

    public void Z(int dx, int dy, boolean withNestedScrolling) {
        smoothScrollBy(dx, dy);
    }
}
