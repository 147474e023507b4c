package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cz.telrilia.R;

/** The views of the setup regions page. */
public final class RegionsBinding implements LayoutBinding {

    public final ScrollView root;

    public final LinearLayout regionsContainer;

    public RegionsBinding(ScrollView root, LinearLayout regionsContainer) {
        this.root = root;
        this.regionsContainer = regionsContainer;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static RegionsBinding bind(View view) {
        return new RegionsBinding((ScrollView) view, BindingViews.require(view, R.id.regionsContainer));
    }
}
