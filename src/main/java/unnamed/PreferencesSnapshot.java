package unnamed;

/** androidx.datastore Preferences. */
public interface PreferencesSnapshot {
}
