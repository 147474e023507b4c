package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.telrilia.R;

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

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static SetupBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static SetupBinding bind(View view) {
        BottomNavigationView bottomNav = Coroutines.findChildViewById(view, R.id.bottomNav);
        if (bottomNav == null) {
            TaggedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bottomNav)));
        }
        return new SetupBinding((RelativeLayout) view, bottomNav);
    }

}
