/*
 * Slide geometry for a view tied to one edge, chosen by the edge value. 0 uses the bottom margin,
 * the height and a positive vertical translation. 1 uses the left margin, the width and a negative
 * horizontal translation. Any other value uses the right margin, the width and a positive
 * horizontal translation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class EdgeSlideHelper extends ResourceUtils {
    public final int edge;

    public EdgeSlideHelper(int edge) {
        this.edge = edge;
    }

    @Override // unnamed.ResourceUtils
    public final int getSizeWithMargin(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                // For example, a measured height of 100 with a bottomMargin of 16 gives 116.
                return marginLayoutParams.bottomMargin + view.getMeasuredHeight();
            case 1:
                return marginLayoutParams.leftMargin + view.getMeasuredWidth();
            default:
                return marginLayoutParams.rightMargin + view.getMeasuredWidth();
        }
    }

    @Override // unnamed.ResourceUtils
    public final int getSlideEdge() {
        // Maps edge 0 to 1, edge 1 to 2, and any other value to 0.
        switch (this.edge) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override // unnamed.ResourceUtils
    public final ViewPropertyAnimator animateSlide(View view, int distance) {
        switch (this.edge) {
            case 0:
                return view.animate().translationY(distance);
            case 1:
                return view.animate().translationX(-distance);
            default:
                return view.animate().translationX(distance);
        }
    }
}
