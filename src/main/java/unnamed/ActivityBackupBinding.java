package unnamed;

import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Holds the screen's views, set once in the constructor. layoutHeader is itself a nested
 * binding, not a plain view.
 */
public final class ActivityBackupBinding implements ViewBinding
{
    public final CoordinatorLayout rootView;
    public final LinearLayout layoutExport;
    public final LayoutHeaderBinding layoutHeader;
    public final LinearLayout layoutImport;
    
    public ActivityBackupBinding(final CoordinatorLayout rootView, final LinearLayout layoutExport, final LayoutHeaderBinding layoutHeader, final LinearLayout layoutImport) {
        this.rootView = rootView;
        this.layoutExport = layoutExport;
        this.layoutHeader = layoutHeader;
        this.layoutImport = layoutImport;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
