package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ButtonsTextBinding implements LayoutBinding {
    public final RelativeLayout root;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final TextView messageView;

    public ButtonsTextBinding(RelativeLayout root, MaterialButton positiveButton, MaterialButton negativeButton, TextView messageView) {
        this.root = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageView = messageView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ButtonsTextBinding bind(View view) {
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
                    return new ButtonsTextBinding(relativeLayout, positive, negative, textView);
                }
            }
        }
        // Reached only when a required child is absent; the message uses the resource name of that
        // id.
        TaggedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
