package unnamed;

/**
 * A mutable boolean box. The flag starts false until a caller sets it.
 */
public final class FlagHolder implements java.io.Serializable {
    public boolean enabled;
}
