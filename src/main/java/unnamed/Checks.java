package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe checks, and the about screen's check of a stale update offer. */
public final class Checks {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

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

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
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
