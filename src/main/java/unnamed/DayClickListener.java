package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import cz.telrilia.SmsCallSettingsActivity;

/**
 * One click listener for several screens; kind picks what a click does and what first and second
 * hold. 0: open the offered update's download link, 1: pick a day in the shift calendar, 3: open
 * the screen (an activity class) from a tab (the settings rows, the list's shift card), 5: add the
 * typed number on the SMS/call settings screen (first = its binding, second = the activity), 6 and
 * 7: hand second (a number to remove, a region to show) to first, a one-argument function.
 */
public final class DayClickListener implements View.OnClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public DayClickListener(Object first, int kind, Object second) {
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
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) first;
                fragment.startActivity(new Intent(fragment.requireContext(), (Class) second));
                return;
            }
            case 5: {
                SettingsBinding binding = (SettingsBinding) first;
                SmsCallSettingsActivity activity = (SmsCallSettingsActivity) second;
                Editable input = binding.numberInput.getText();
                String number = input == null ? "" : input.toString().trim();
                // A blank entry is not stored: as a suffix it would match every sender.
                if (number.isEmpty()) {
                    return;
                }
                ColorHolder store = activity.getSettingsStore();
                String numbersKey = activity.currentMode.numbersKey;
                Set<String> numbers = ColorHolder.getStringSet(store, numbersKey);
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
