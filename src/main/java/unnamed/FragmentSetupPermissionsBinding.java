/*
 * Holds the views of the setup permissions layout under a ScrollView root: four pairs, each made
 * of a row kept as a plain View and a MaterialSwitch. bind finds every child by id once and passes
 * them to the constructor, and getRoot returns the ScrollView.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.materialswitch.MaterialSwitch;

import cz.telrilia.R;

/** The views of the setup permissions page: a row and a switch per permission. */
public final class FragmentSetupPermissionsBinding implements ViewBinding {

    public final ScrollView root;

    /**
     * Each switch field pairs with the row declared just before it; the constructor keeps that
     * pairing only by parameter position, so swapping two rows or two switches still compiles.
     */
    public final View notificationsButton;

    public final MaterialSwitch notificationSwitch;

    public final View notificationPolicyButton;

    public final MaterialSwitch notificationPolicySwitch;

    public final View batteryOptimizationButton;

    public final MaterialSwitch batteryOptimizationSwitch;

    public final View overlayButton;

    public final MaterialSwitch overlaySwitch;

    public FragmentSetupPermissionsBinding(ScrollView root, View notificationsButton, MaterialSwitch notificationSwitch,
            View notificationPolicyButton, MaterialSwitch notificationPolicySwitch, View batteryOptimizationButton,
            MaterialSwitch batteryOptimizationSwitch, View overlayButton, MaterialSwitch overlaySwitch) {
        this.root = root;
        this.notificationsButton = notificationsButton;
        this.notificationSwitch = notificationSwitch;
        this.notificationPolicyButton = notificationPolicyButton;
        this.notificationPolicySwitch = notificationPolicySwitch;
        this.batteryOptimizationButton = batteryOptimizationButton;
        this.batteryOptimizationSwitch = batteryOptimizationSwitch;
        this.overlayButton = overlayButton;
        this.overlaySwitch = overlaySwitch;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static FragmentSetupPermissionsBinding bind(View view) {
        // The casts to ScrollView and to each MaterialSwitch are checked at run time, so a root or
        // switch view of another class fails here with ClassCastException before any field is set.
        return new FragmentSetupPermissionsBinding((ScrollView) view,
                BindingViews.require(view, R.id.notificationsButton), BindingViews.require(view, R.id.notificationSwitch),
                BindingViews.require(view, R.id.notificationPolicyButton), BindingViews.require(view, R.id.notificationPolicySwitch),
                BindingViews.require(view, R.id.batteryOptimizationButton), BindingViews.require(view, R.id.batteryOptimizationSwitch),
                BindingViews.require(view, R.id.overlayButton), BindingViews.require(view, R.id.overlaySwitch));
    }
}
