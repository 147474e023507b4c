package unnamed;

/** Stand-in for androidx.datastore's MutablePreferences (emptyPreferences). */
public class PreferenceState {
    public PreferenceState(boolean startFrozen) {
    }
}
