package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class LayoutHeaderBinding implements ViewBinding {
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
        // i always holds the id being looked up, so the error names the first missing view.
        int i = 2131230833;
        MaterialButton positive = (MaterialButton) Coroutines.findChildViewById(view, 2131230833);
        if (positive != null) {
            i = 2131230839;
            MaterialButton negative = (MaterialButton) Coroutines.findChildViewById(view, 2131230839);
            if (negative != null) {
                i = 2131231385;
                TextView textView = (TextView) Coroutines.findChildViewById(view, 2131231385);
                if (textView != null) {
                    // The root must be a RelativeLayout, otherwise the cast throws.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    return new LayoutHeaderBinding(relativeLayout, positive, negative, textView);
                }
            }
        }
        // Reached only when a required child is absent; the message uses the resource name of that
        // id.
        TaggedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
