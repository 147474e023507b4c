/*
 * A single click listener serving several settings rows, chosen by index. Index 0 asks for
 * confirmation before a test alarm. Indexes 1 to 3 open the SMS/call settings in SMS, CALL or
 * FORWARD mode. Index 4 offers departure-limit presets, and any other index offers a choice of
 * navigation map app. Dialogs are shown on the fragment's context through ResourceUtils; results
 * go to a SettingsFragmentLambda, a LimitChoiceCallback or a NavigationChoiceCallback.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import cz.telrilia.R;

public final class SettingsClickListener implements View.OnClickListener
{
    public final int index;
    public final SettingsFragment screen;

    public SettingsClickListener(SettingsFragment settingsFragment, int index)
    {
        this.index = index;
        this.screen = settingsFragment;
    }

    @Override
    public final void onClick(View view)
    {
        switch (index)
        {
            case 0:
                // The confirm dialog gets a SettingsFragmentLambda built with code 3 and the
                // fragment; the click itself starts nothing else.
                ResourceUtils.showConfirmDialog(
                    screen.requireContext(),
                    "Zkušební poplach",
                    "Tato akce spustí simulaci skutečného poplachu včetně zvuku a čtení textu. Chcete pokračovat?",
                    R.drawable.ic_test_alarm,
                    "POTVRDIT",
                    false,
                    new SettingsFragmentLambda(screen, 3)
                );

                break;
            case 1:
                screen.openSmsCallSettings(CallMode.SMS);

                break;
            case 2:
                screen.openSmsCallSettings(CallMode.CALL);

                break;
            case 3:
                screen.openSmsCallSettings(CallMode.FORWARD);

                break;
            case 4:
                AppPrefs prefs = screen.getPrefs();

                // These presets must match the keys of the first three options below; -1 is the
                // key of the custom entry.
                Integer[] values = new Integer[] { 0, 5, 10 };
                int currentLimit = prefs.getDepartureLimit();

                List<Pair> options = CollectionsKt.listOf(new Pair[]{
                    new Pair(0, "Vypnuto"),
                    new Pair(5, "5 minut"),
                    new Pair(10, "10 minut"),
                    new Pair(-1, "Vlastní...")
                });

                // A limit outside the presets selects the custom option
                List<Integer> valuesList = CollectionsKt.listOf(values);
                // For example, a stored limit of 7 is not in {0, 5, 10}, so selectedLimit is -1
                // and "Vlastní..." is preselected. A stored limit of 5 preselects "5 minut".
                int selectedLimit = valuesList.contains(currentLimit) ? currentLimit : -1;

                // LimitChoiceCallback receives currentLimit, the stored value, rather than
                // selectedLimit.
                ResourceUtils.showChoiceDialog(
                    screen.requireContext(),
                        "Odpočet výjezdu",
                        "Zvolte limit pro vyjetí:",
                        R.drawable.ic_timer,
                        options,
                        selectedLimit,
                        new LimitChoiceCallback(currentLimit, 0, screen)
                );

                break;
            default:
                String saved = screen.getPrefs().getString("navigation_map", "google");
                // Mapping null to "google" means the preselected value passed to the dialog is
                // never null.
                String currentNavigation = saved == null ? "google" : saved;

                // In each pair, the first element is the stored key and the second is the label
                // shown.
                List<Pair> navOptions = CollectionsKt.listOf(new Pair[] {
                    new Pair("google", "Google Mapy"),
                    new Pair("mapycz", "Mapy.com")
                });

                ResourceUtils.showChoiceDialog(
                    screen.requireContext(),
                        "Navigace k zásahu",
                        "Vyberte mapovou aplikaci:",
                        R.drawable.ic_navigation,
                        navOptions,
                        currentNavigation,
                        new NavigationChoiceCallback(screen, 0)
                    );
        }
    }
}
