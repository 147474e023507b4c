package unnamed;

import java.util.concurrent.Callable;

/** Helper bag (R8-merged statics, mostly kotlin Intrinsics). Here only what the library copies use; app helpers are added beside. */
public abstract class Checks {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** kotlin Intrinsics.throwUninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** androidx.work's "run in the database transaction" helper (stand-in: runs the block on no database). */
    public static Object runInDatabase(Object database, boolean readOnly, boolean inTransaction, Object block) {
        throw new UnsupportedOperationException();
    }
}
