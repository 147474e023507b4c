package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for recyclerview's OrientationHelper (its constructor is private, so the copy's helper extends this). */
public abstract class OrientationHelper {
    public final RecyclerView.LayoutManager layoutManager;

    public OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();
}
