/*
 * Checked exception carrying a message and, optionally, the throwable that caused it.
 */
package unnamed;

public final class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
