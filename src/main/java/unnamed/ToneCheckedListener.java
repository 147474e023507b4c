package unnamed;

import android.widget.RadioGroup;

import cz.telrilia.R;
import cz.telrilia.TonePickerActivity;

/**
 * The tone choice of TonePickerActivity: a built-in radio picks its tone and name, the custom radio
 * shows the sound picked before (picking a new one is the radio's click). Any preview stops.
 */
public final class ToneCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final TonePickerActivity activity;

    public ToneCheckedListener(TonePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        TonePickerActivity activity = this.activity;
        ActivityTonePickerBinding binding = activity.binding;
        if (checkedId == binding.defaultToneRadio.getId()) {
            activity.toneResId = R.raw.hasapp_poplach;
            activity.toneName = "HasApp Poplach";
        } else if (checkedId == binding.departureToneRadio.getId()) {
            activity.toneResId = R.raw.ton_vyjezdu;
            activity.toneName = "T\u00f3n v\u00fdjezdu";
        } else if (checkedId == binding.customToneRadio.getId() && activity.selectedUri != null) {
            activity.toneName = activity.getDisplayName(activity.selectedUri);
        }
        activity.stopPreview();
        activity.updateToneLabel();
    }
}
