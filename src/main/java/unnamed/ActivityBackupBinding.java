package unnamed;

import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Holds the screen's views, set once in the constructor. topButtonsLayout is itself a nested
 * binding, not a plain view.
 */
public final class ActivityBackupBinding implements ViewBinding
{
    public final CoordinatorLayout rootView;
    public final LinearLayout serviceLayout;
    public final LayoutHeaderBinding topButtonsLayout;
    public final LinearLayout topLayout;
    
    public ActivityBackupBinding(final CoordinatorLayout rootView, final LinearLayout serviceLayout, final LayoutHeaderBinding topButtonsLayout, final LinearLayout topLayout) {
        this.rootView = rootView;
        this.serviceLayout = serviceLayout;
        this.topButtonsLayout = topButtonsLayout;
        this.topLayout = topLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
