package unnamed;

/** The error of a suspend lambda resumed in a state it does not have. */
public abstract class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
