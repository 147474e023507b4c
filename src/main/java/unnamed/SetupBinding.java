package unnamed;

import android.widget.RelativeLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for a layout whose RelativeLayout root holds a bottom navigation bar.
 */
public final class SetupBinding implements LayoutBinding {

    public final RelativeLayout root;

    public final BottomNavigationView bottomNav;

    public SetupBinding(RelativeLayout root, BottomNavigationView bottomNav) {
        this.root = root;
        this.bottomNav = bottomNav;
    }


}
