package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ButtonsTextBinding implements r11 {
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final TextView messageView;

    public ButtonsTextBinding(MaterialButton positiveButton, MaterialButton negativeButton, TextView messageView) {
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageView = messageView;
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
                    return new ButtonsTextBinding(positive, negative, textView);
                }
            }
        }
        // Reached only when a required child is absent; the message uses the resource name of that
        // id.
        TaggedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
