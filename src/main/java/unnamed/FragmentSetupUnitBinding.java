/*
 * Gives typed access to the setup unit layout under a ScrollView root: four TextViews, two group
 * views and two MaterialButtons. bind looks every child up by id once, and the constructor only
 * stores them.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import cz.telrilia.R;

/** The views of the setup unit page: the unit's state, its code and e-mail, and the join buttons. */
public final class FragmentSetupUnitBinding implements ViewBinding {

    public final ScrollView root;

    public final TextView unitNameView;

    public final TextView inviteCodeView;

    public final TextView descriptionView;

    public final TextView emailView;

    /**
     * Both groups are kept as plain Views, so only View methods, such as setting visibility, are
     * reachable on them without a cast.
     */
    public final View connectedGroup;

    public final View disconnectedGroup;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    /**
     * The four TextView parameters come first and share one type, so their order alone decides
     * which field each one lands in; a swap compiles.
     */
    public FragmentSetupUnitBinding(ScrollView root, TextView unitNameView, TextView inviteCodeView, TextView descriptionView,
            TextView emailView, View connectedGroup, View disconnectedGroup, MaterialButton firstButton,
            MaterialButton secondButton) {
        this.root = root;
        this.unitNameView = unitNameView;
        this.inviteCodeView = inviteCodeView;
        this.descriptionView = descriptionView;
        this.emailView = emailView;
        this.connectedGroup = connectedGroup;
        this.disconnectedGroup = disconnectedGroup;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static FragmentSetupUnitBinding bind(View view) {
        // The root must be a ScrollView and the two buttons MaterialButtons, or a cast fails here
        // before any field is set.
        return new FragmentSetupUnitBinding((ScrollView) view, BindingViews.require(view, R.id.unitNameView),
                BindingViews.require(view, R.id.inviteCodeView), BindingViews.require(view, R.id.descriptionView),
                BindingViews.require(view, R.id.emailView), BindingViews.require(view, R.id.connectedGroup),
                BindingViews.require(view, R.id.disconnectedGroup), BindingViews.require(view, R.id.firstButton),
                BindingViews.require(view, R.id.secondButton));
    }
}
