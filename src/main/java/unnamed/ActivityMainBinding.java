/*
 * Binds the main layout's RelativeLayout root and its bottom navigation bar, either by inflating
 * the layout or from an existing root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.telrilia.R;

/**
 * Binding for a layout whose RelativeLayout root holds a bottom navigation bar.
 */
public final class ActivityMainBinding implements ViewBinding {

    public final RelativeLayout root;

    public final BottomNavigationView bottomNav;

    public ActivityMainBinding(RelativeLayout root, BottomNavigationView bottomNav) {
        this.root = root;
        this.bottomNav = bottomNav;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Looks the bar up under view. When none is found, the message passed to
     * TaggedDispatcher.throwNullPointer names the missing ID's resource name. view itself must be
     * a RelativeLayout for the final cast.
     */
    public static ActivityMainBinding bind(View view) {
        BottomNavigationView bottomNav = Coroutines.findChildViewById(view, R.id.bottomNav);
        if (bottomNav == null) {
            TaggedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bottomNav)));
        }
        return new ActivityMainBinding((RelativeLayout) view, bottomNav);
    }

}
