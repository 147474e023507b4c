/*
 * Carries the tone picker's views as final fields passed in through the constructor, and it
 * inflates and looks up nothing itself. When no custom sound has been picked, ActivityResultLambda
 * kind 8 checks either departureToneRadio or defaultToneRadio, depending on the built-in tone
 * chosen last.
 */
package unnamed;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;

/** The views of TonePickerActivity's layout (activity_tone_picker); toolbar is the header include. */
public final class ActivityTonePickerBinding {
    public final CoordinatorLayout root;
    public final MaterialButton previewButton;
    public final MaterialButton actionButton;
    public final LayoutHeaderBinding toolbar;
    public final MaterialRadioButton customToneRadio;
    public final MaterialRadioButton defaultToneRadio;
    public final MaterialRadioButton departureToneRadio;
    public final RadioGroup toneGroup;
    public final MaterialSwitch maxVolumeSwitch;
    public final TextView toneNameText;

    /**
     * Ten arguments are stored as given, in field order, with no null checks. The three
     * MaterialRadioButton parameters share a type, so swapping them compiles yet later checks the
     * wrong choice.
     */
    public ActivityTonePickerBinding(CoordinatorLayout root, MaterialButton previewButton, MaterialButton actionButton,
            LayoutHeaderBinding toolbar, MaterialRadioButton customToneRadio, MaterialRadioButton defaultToneRadio,
            MaterialRadioButton departureToneRadio, RadioGroup toneGroup, MaterialSwitch maxVolumeSwitch,
            TextView toneNameText) {
        this.root = root;
        this.previewButton = previewButton;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.customToneRadio = customToneRadio;
        this.defaultToneRadio = defaultToneRadio;
        this.departureToneRadio = departureToneRadio;
        this.toneGroup = toneGroup;
        this.maxVolumeSwitch = maxVolumeSwitch;
        this.toneNameText = toneNameText;
    }
}
