package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import cz.telrilia.R;

public final class LayoutHeaderBinding implements LayoutBinding {
    public final RelativeLayout root;
    public final MaterialButton headerActionButton;
    public final MaterialButton headerBackButton;
    public final TextView headerTitle;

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
        // id always holds the id being looked up, so the error names the first missing view.
        int id = R.id.headerBackButton;
        MaterialButton headerBackButton = (MaterialButton) Coroutines.findChildViewById(view, R.id.headerBackButton);
        if (headerBackButton != null) {
            id = R.id.headerActionButton;
            MaterialButton headerActionButton = (MaterialButton) Coroutines.findChildViewById(view, R.id.headerActionButton);
            if (headerActionButton != null) {
                id = R.id.headerTitle;
                TextView headerTitle = (TextView) Coroutines.findChildViewById(view, R.id.headerTitle);
                if (headerTitle != null) {
                    // The root must be a RelativeLayout, otherwise the cast throws.
                    RelativeLayout rootView = (RelativeLayout) view;
                    return new LayoutHeaderBinding(rootView, headerBackButton, headerActionButton, headerTitle);
                }
            }
        }
        // Reached only when a required child is absent; the message uses the resource name of that
        // id.
        TaggedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
