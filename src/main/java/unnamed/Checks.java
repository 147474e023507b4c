package unnamed;

/** Null and argument checks, and the about screen's check of a stale update offer. */
public final class Checks {

    /**
     * Once the offered version (or a later one) is installed, the stored offer is stale: it is
     * cleared and the last result reads as up to date.
     */
    public static void applyCurrentVersion(AppPrefs prefs, String currentVersion) {
        String updateName = prefs.getString("update_name", "");
        if (prefs.getBoolean("update_available", false) && updateName != null
                && UpdateChecker.compareVersions(updateName, currentVersion) <= 0) {
            prefs.edit(new Function1Lambda(21));
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** androidx.work's "run in the database transaction" helper (stand-in for a library copy: no database here). */
    public static Object runInDatabase(Object database, boolean readOnly, boolean inTransaction, Object block) {
        throw new UnsupportedOperationException();
    }
}
