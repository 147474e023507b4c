package unnamed;

/**
 * A mutable boolean box. The flag starts false until a caller sets it.
 */
public final class FlagHolder {
    public boolean enabled;
}
