/*
 * View binding for a header layout whose root is a RelativeLayout holding a back button, an action
 * button and a title. bind looks the children up by id in the order back, action, title, and stops
 * at the first one that is missing. It then reports that id by its resource name. getRoot returns
 * the view passed to bind.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import cz.telrilia.R;

public final class LayoutHeaderBinding implements ViewBinding {
    public final RelativeLayout root;
    public final MaterialButton headerActionButton;
    public final MaterialButton headerBackButton;
    public final TextView headerTitle;

    /**
     * The parameters put the back button before the action button, which differs from the field
     * order; callers must pass them in this order.
     */
    public LayoutHeaderBinding(RelativeLayout root, MaterialButton headerBackButton, MaterialButton headerActionButton, TextView headerTitle) {
        this.root = root;
        this.headerBackButton = headerBackButton;
        this.headerActionButton = headerActionButton;
        this.headerTitle = headerTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static LayoutHeaderBinding bind(View view) {
        // missingId always holds the id being looked up, so the error names the first missing view.
        int missingId = R.id.headerBackButton;
        MaterialButton backButton = Coroutines.findChildViewById(view, R.id.headerBackButton);
        if (backButton != null) {
            missingId = R.id.headerActionButton;
            MaterialButton actionButton = Coroutines.findChildViewById(view, R.id.headerActionButton);
            if (actionButton != null) {
                missingId = R.id.headerTitle;
                TextView title = Coroutines.findChildViewById(view, R.id.headerTitle);
                if (title != null) {
                    // The bound view itself is used as the root, so bind must be given the
                    // RelativeLayout; any other view type throws ClassCastException.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    return new LayoutHeaderBinding(relativeLayout, backButton, actionButton, title);
                }
            }
        }
        TaggedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
