/*
 * Holds the views of the dialog layout, found once at inflation. Callers fill them through the
 * public fields and attach the root themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import cz.telrilia.R;

/** The views of the app's dialog: icon, title, message, a frame for extra content, two buttons. */
public final class DialogBaseBinding implements ViewBinding {

    public final LinearLayout root;

    public final ImageView icon;

    public final TextView title;

    public final TextView message;

    public final FrameLayout frame;

    public final MaterialButton negativeButton;

    public final MaterialButton positiveButton;

    public DialogBaseBinding(LinearLayout root, ImageView icon, TextView title, TextView message, FrameLayout frame,
            MaterialButton negativeButton, MaterialButton positiveButton) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.frame = frame;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogBaseBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root has no parent layout params until the caller adds
        // it somewhere.
        View view = inflater.inflate(R.layout.dialog_base, null, false);
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException. Every
        // child id is passed to BindingViews.require in the constructor's argument order.
        return new DialogBaseBinding((LinearLayout) view, BindingViews.require(view, R.id.dialogIcon),
                BindingViews.require(view, R.id.dialogTitle), BindingViews.require(view, R.id.dialogMessage),
                BindingViews.require(view, R.id.dialogFrame), BindingViews.require(view, R.id.dialogNegativeButton),
                BindingViews.require(view, R.id.dialogPositiveButton));
    }
}
