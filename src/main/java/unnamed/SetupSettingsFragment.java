package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cz.telrilia.R;

/**
 * Setup page of the departure: the countdown the alert screen runs (typed in minutes), reading
 * the dispatch aloud, and the current shift over the dispatch list. A tap on a switch's row flips
 * the switch; every change is stored at once.
 */
public final class SetupSettingsFragment extends Fragment {

    public final ViewBindingDelegate binding = new ViewBindingDelegate(this, view -> FragmentSetupSettingsBinding.bind((View) view));

    public SetupSettingsFragment() {
        super(R.layout.fragment_setup_settings);
    }

    public final AppPrefs getViewModel() {
        return CommonUtils.prefs(requireContext());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentSetupSettingsBinding views = (FragmentSetupSettingsBinding) binding.getValue(this);
        updateUi();
        views.detailsToggle.setChecked(getViewModel().getBoolean("tts_enabled", true));
        views.summaryToggle.setChecked(getViewModel().getBoolean("show_shift_enabled", true));
        views.limitRow.setOnClickListener(clicked -> ResourceUtils.showInputDialog(requireContext(),
                new InputDialogConfig("Odpočet výjezdu", "Zadejte limit pro vyjetí v minutách (0 = vypnuto):", "5",
                        R.drawable.ic_timer, String.valueOf(getViewModel().getDepartureLimit()), 3, 0),
                new MultiFunction(2, new MultiFunction(7, this))));
        views.detailsRow.setOnClickListener(new SwitchRowClickListener(views, 0));
        views.summaryRow.setOnClickListener(new SwitchRowClickListener(views, 1));
        views.detailsToggle.setOnCheckedChangeListener((button, checked) -> getViewModel().edit(new ToggleEvent("tts_enabled", checked)));
        views.summaryToggle.setOnCheckedChangeListener((button, checked) -> getViewModel().edit(new ToggleEvent("show_shift_enabled", checked)));
    }

    /** Shows the stored countdown. */
    public final void updateUi() {
        int minutes = getViewModel().getDepartureLimit();
        ((FragmentSetupSettingsBinding) binding.getValue(this)).limitValue.setText(minutes > 0 ? "Nastaveno: " + minutes + " min" : "Vypnuto");
    }
}
