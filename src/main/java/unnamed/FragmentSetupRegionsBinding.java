/*
 * Gives typed access to the setup regions layout: the ScrollView root and one LinearLayout
 * container, both found once when bind runs.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cz.telrilia.R;

/** The views of the setup regions page. */
public final class FragmentSetupRegionsBinding implements ViewBinding {

    public final ScrollView root;

    public final LinearLayout regionsContainer;

    public FragmentSetupRegionsBinding(ScrollView root, LinearLayout regionsContainer) {
        this.root = root;
        this.regionsContainer = regionsContainer;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static FragmentSetupRegionsBinding bind(View view) {
        // view must itself be the ScrollView, and the regionsContainer id must resolve to a
        // LinearLayout, or a cast fails here.
        return new FragmentSetupRegionsBinding((ScrollView) view, BindingViews.require(view, R.id.regionsContainer));
    }
}
