/*
 * Gives typed access to the setup settings layout under a ScrollView root: a row with its own
 * TextView for the limit value, and two more rows each paired with a MaterialSwitch. bind resolves
 * every id once, and the constructor only stores what it receives.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import cz.telrilia.R;

/** The views of the setup departure page: the countdown row and two switch rows. */
public final class FragmentSetupSettingsBinding implements ViewBinding {

    public final ScrollView root;

    public final View limitRow;

    public final TextView limitValue;

    public final View detailsRow;

    public final MaterialSwitch detailsToggle;

    public final View summaryRow;

    public final MaterialSwitch summaryToggle;

    /**
     * The rows are plain Views and the two toggles share one type, so only argument position ties
     * each toggle to its row; a swap still compiles.
     */
    public FragmentSetupSettingsBinding(ScrollView root, View limitRow, TextView limitValue, View detailsRow, MaterialSwitch detailsToggle,
            View summaryRow, MaterialSwitch summaryToggle) {
        this.root = root;
        this.limitRow = limitRow;
        this.limitValue = limitValue;
        this.detailsRow = detailsRow;
        this.detailsToggle = detailsToggle;
        this.summaryRow = summaryRow;
        this.summaryToggle = summaryToggle;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static FragmentSetupSettingsBinding bind(View view) {
        // A root that is not a ScrollView, or a view whose class differs from its parameter's
        // type, fails with ClassCastException here.
        return new FragmentSetupSettingsBinding((ScrollView) view, BindingViews.require(view, R.id.limitRow),
                BindingViews.require(view, R.id.limitValue), BindingViews.require(view, R.id.detailsRow),
                BindingViews.require(view, R.id.detailsToggle), BindingViews.require(view, R.id.summaryRow),
                BindingViews.require(view, R.id.summaryToggle));
    }
}
