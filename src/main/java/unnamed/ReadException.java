/*
 * Holds a Throwable error in one public, mutable field.
 */
package unnamed;

/** androidx.datastore ReadException. */
public final class ReadException {
    public Throwable error;
}
