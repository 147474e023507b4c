package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores the chosen map app ("google" or "mapycz") under navigation_map and shows it in the row. */
public final class NavigationChoiceCallback implements Function1 {

    public final SettingsFragment fragment;

    public final int kind;

    public NavigationChoiceCallback(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object choice) {
        fragment.getPrefs().edit(editor -> {
            ((PrefsEditor) editor).putString("navigation_map", (String) choice);
            return Unit.INSTANCE;
        });
        fragment.refreshSubtitles();
        return Unit.INSTANCE;
    }
}
