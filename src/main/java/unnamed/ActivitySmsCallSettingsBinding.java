/*
 * Carries the views of the SMS and call settings screen as final fields, all supplied ready-made
 * through the constructor. Unlike the inflate-based bindings, it does no lookup or inflation
 * itself. Whoever constructs it must therefore pass views from one inflated layout, with the
 * header include already wrapped in a LayoutHeaderBinding.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of SmsCallSettingsActivity's layout (activity_sms_call_settings) that the screen uses;
 * toolbar is the header include.
 */
public final class ActivitySmsCallSettingsBinding {
    /**
     * It implements no ViewBinding and has no getRoot, so callers read this field directly to show
     * the screen.
     */
    public final CoordinatorLayout root;
    public final MaterialButton addButton;
    public final LinearLayout customNumbersContainer;
    public final LinearLayout specialNumbersContainer;
    public final MaterialDivider divider;
    public final TextInputEditText numberInput;
    public final LayoutHeaderBinding toolbar;
    public final ImageView modeIcon;
    public final LinearLayout numbersSection;
    public final LinearLayout specialSection;
    public final MaterialSwitch enableSwitch;
    public final TextView enableLabel;
    public final TextView emptyText;

    /**
     * Thirteen arguments are stored as given, in field order, and none is checked for null.
     * Several arguments share a type: four LinearLayouts (two containers and two sections) and two
     * TextViews. Swapped arguments of the same type still compile but bind the wrong views.
     */
    public ActivitySmsCallSettingsBinding(CoordinatorLayout root, MaterialButton addButton, LinearLayout customNumbersContainer,
            LinearLayout specialNumbersContainer, MaterialDivider divider, TextInputEditText numberInput,
            LayoutHeaderBinding toolbar, ImageView modeIcon, LinearLayout numbersSection, LinearLayout specialSection,
            MaterialSwitch enableSwitch, TextView enableLabel, TextView emptyText) {
        this.root = root;
        this.addButton = addButton;
        this.customNumbersContainer = customNumbersContainer;
        this.specialNumbersContainer = specialNumbersContainer;
        this.divider = divider;
        this.numberInput = numberInput;
        this.toolbar = toolbar;
        this.modeIcon = modeIcon;
        this.numbersSection = numbersSection;
        this.specialSection = specialSection;
        this.enableSwitch = enableSwitch;
        this.enableLabel = enableLabel;
        this.emptyText = emptyText;
    }
}
