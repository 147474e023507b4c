/*
 * Static helpers that always throw, either an IllegalArgumentException or an IllegalStateException
 * with the given message.
 */
package unnamed;

/** gms/firebase precondition and AutoValue error outlines. */
public abstract class Errors {
    public static void throwArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(StringBuilder missing, String prefix) {
        // The message is the prefix followed by the builder's text, so prefix "a" and builder text
        // "b" give "ab".
        throw new IllegalStateException(prefix + ((Object) missing));
    }
}
