/*
 * A checked IOException subtype that carries only a message, with no cause.
 */
package unnamed;

import java.io.IOException;

/** androidx.datastore's CorruptionException. */
public class CorruptionException extends IOException {
    public CorruptionException(String message) {
        super(message);
    }
}
