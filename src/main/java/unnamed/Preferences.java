package unnamed;

/** androidx.datastore Preferences. */
public interface Preferences {
}
