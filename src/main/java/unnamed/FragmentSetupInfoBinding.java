/*
 * Holds the views of a setup info layout whose root is a LinearLayout, found once by id in bind so
 * callers reach the icon, title, card and message without searching the tree again. getRoot
 * returns that same root for attaching.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import cz.telrilia.R;

/** The views of a setup info page (welcome or finish). */
public final class FragmentSetupInfoBinding implements ViewBinding {

    public final LinearLayout root;

    public final ImageView icon;

    public final TextView title;

    public final MaterialCardView card;

    public final TextView message;

    public FragmentSetupInfoBinding(LinearLayout root, ImageView icon, TextView title, MaterialCardView card, TextView message) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.card = card;
        this.message = message;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentSetupInfoBinding bind(View view) {
        // The view passed in must itself be the LinearLayout root, or the cast throws
        // ClassCastException; each child is resolved by BindingViews.require before the
        // constructor runs.
        return new FragmentSetupInfoBinding((LinearLayout) view, BindingViews.require(view, R.id.icon), BindingViews.require(view, R.id.title),
                BindingViews.require(view, R.id.card), BindingViews.require(view, R.id.message));
    }
}
