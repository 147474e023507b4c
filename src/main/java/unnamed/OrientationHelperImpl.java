/*
 * Wraps recyclerview's OrientationHelper behind the local abstract OrientationHelper. The
 * constructor picks the library's horizontal or vertical helper by orientation, and each of the
 * four overrides passes its call straight to that helper.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** recyclerview's horizontal/vertical OrientationHelper, chosen by orientation. */
public final class OrientationHelperImpl extends OrientationHelper {
    public final androidx.recyclerview.widget.OrientationHelper helper;

    public OrientationHelperImpl(RecyclerView.LayoutManager layoutManager, int orientation) {
        super(layoutManager);
        // createOrientationHelper throws IllegalArgumentException for any orientation other than
        // HORIZONTAL or VERTICAL.
        this.helper = androidx.recyclerview.widget.OrientationHelper.createOrientationHelper(layoutManager, orientation);
    }

    @Override
    public int getDecoratedStart(View view) {
        return helper.getDecoratedStart(view);
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        return helper.getDecoratedMeasurement(view);
    }

    @Override
    public int getStartAfterPadding() {
        return helper.getStartAfterPadding();
    }

    @Override
    public int getTotalSpace() {
        return helper.getTotalSpace();
    }
}
