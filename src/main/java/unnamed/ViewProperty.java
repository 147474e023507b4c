package unnamed;

/** dynamicanimation's DynamicAnimation$ViewProperty constants (kind = which property). */
public final class ViewProperty extends FloatPropertyCompat {
    public final int kind;

    public ViewProperty(int kind) {
        this.kind = kind;
    }
}
