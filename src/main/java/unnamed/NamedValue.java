package unnamed;

/** Two values as one, as Kotlin's Pair: a key or value with its label or mapped value. */
public final class NamedValue {
    public final Object value;
    public final Object label;

    public NamedValue(Object value, Object label) {
        this.value = value;
        this.label = label;
    }
}
