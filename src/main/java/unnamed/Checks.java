package unnamed;

import java.util.Objects;

/** Small checks shared by the screens. */
public final class Checks {

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Once the offered version (or a later one) is installed, the stored offer is stale: it is
     * cleared and the last result reads as up to date.
     */
    public static void applyCurrentVersion(ColorHolder prefs, String currentVersion) {
        String updateName = prefs.getString("update_name", "");
        if (prefs.getBoolean("update_available", false) && updateName != null
                && UpdateChecker.compareVersions(updateName, currentVersion) <= 0) {
            prefs.edit(new TaskDispatcher(21));
        }
    }
}
