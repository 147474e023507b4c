package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import cz.telrilia.R;
import cz.telrilia.SmsCallSettingsActivity;

/**
 * One click listener for several screens; kind picks what a click does and what first and second
 * hold. 0: open the offered update's download link, 1: pick a day in the shift calendar, 3: open
 * the screen (an activity class) from a tab (the settings rows, the list's shift card), 4: join a
 * unit by its code from the setup unit page (first = its binding, second = the page), 5: add the
 * typed number on the SMS/call settings screen (first = its binding, second = the activity), 6 and
 * 7: hand second (a number to remove, a region to show) to first, a one-argument function.
 */
public final class ClickLambda implements View.OnClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public ClickLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((Activity) second).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((UpdateStatus) first).url)));
                return;
            case 1:
                // The picked date goes to the calendar's callback (MultiFunction kind 9).
                ((DayAdapter) first).dateClickListener.invoke(second);
                return;
            case 3: {
                Fragment fragment = (Fragment) first;
                fragment.startActivity(new Intent(fragment.requireContext(), (Class) second));
                return;
            }
            case 4: {
                // "PŘIPOJIT SE KÓDEM" on the setup unit page: the button stays disabled while the
                // join runs and is enabled again when it ends (MultiFunction 8), joined or not.
                FragmentSetupUnitBinding views = (FragmentSetupUnitBinding) first;
                SetupUnitFragment fragment = (SetupUnitFragment) second;
                ResourceUtils.showInputDialog(fragment.requireContext(), new InputDialogConfig("P\u0159ipojit se",
                        "Zadejte 6m\u00edstn\u00fd k\u00f3d:", "ABC123", R.drawable.ic_unit_join, "", 2, 64), code -> {
                    views.secondButton.setEnabled(false);
                    FirestoreRest.joinUnit(fragment.requireContext(), (String) code, new SetupUnitCallback(fragment, 1),
                            new MultiFunction(8, new ButtonHolder(views.secondButton)));
                    return Unit.INSTANCE;
                });
                return;
            }
            case 5: {
                ActivitySmsCallSettingsBinding binding = (ActivitySmsCallSettingsBinding) first;
                SmsCallSettingsActivity activity = (SmsCallSettingsActivity) second;
                Editable input = binding.numberInput.getText();
                String number = input == null ? "" : input.toString().trim();
                // A blank entry is not stored: as a suffix it would match every sender.
                if (number.isEmpty()) {
                    return;
                }
                AppPrefs store = activity.getSettingsStore();
                String numbersKey = activity.currentMode.numbersKey;
                Set<String> numbers = AppPrefs.getStringSet(store, numbersKey);
                numbers.add(number);
                store.edit(new SetPutAction(numbersKey, numbers, 0));
                binding.numberInput.setText("");
                activity.refreshCustomNumbers();
                return;
            }
            case 6:
            case 7:
                ((Function1) first).invoke(second);
                return;
            default:
                return;
        }
    }
}
