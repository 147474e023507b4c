/*
 * Pairs an int status code with a message. It extends Throwable directly, so it is checked and
 * must be caught or declared.
 */
package unnamed;

public final class StatusException extends Throwable {

    public final int code;

    public StatusException(int code, String message) {
        super(message);
        this.code = code;
    }

    // Stack traces are never captured.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Both paths return this without calling super, so the code value does not change the
        // outcome.
        switch (code) {
            case 0:
                return this;
        }
        return this;
    }
}
