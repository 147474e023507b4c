package unnamed;

/** The error of a suspend lambda resumed in a state it does not have. */
public abstract class ErrorUtils {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
