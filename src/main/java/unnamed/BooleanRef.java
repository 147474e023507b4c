/*
 * Mutable boolean holder whose one public field is read and written directly.
 */
package unnamed;

public final class BooleanRef implements java.io.Serializable {
    public boolean element;
}
