package unnamed;

import cz.telrilia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The departure-limit choice of the settings tab. Kind 0 gets the chosen option: -1 ("Vlastní...")
 * asks for the minutes, prefilled with the current limit; any other value is stored. Kind 1 gets
 * the typed minutes (text that is no number counts as 0) and stores them.
 */
public final class LimitChoiceCallback implements Function1 {

    public final int currentLimit;

    public final int kind;

    public final SettingsFragment fragment;

    public LimitChoiceCallback(int currentLimit, int kind, SettingsFragment fragment) {
        this.currentLimit = currentLimit;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object choice) {
        int minutes = (Integer) choice;
        if (kind == 0 && minutes == -1) {
            ResourceUtils.showInputDialog(fragment.requireContext(),
                    new InputDialogConfig("Vlastní limit", "Zadejte limit pro vyjetí v minutách:", "15",
                            R.drawable.ic_timer, String.valueOf(currentLimit), 3, 0),
                    new MultiFunction(2, new LimitChoiceCallback(currentLimit, 1, fragment)));
            return Unit.INSTANCE;
        }
        fragment.getPrefs().edit(new ValueChange(minutes, 1));
        fragment.refreshSubtitles();
        return Unit.INSTANCE;
    }
}
