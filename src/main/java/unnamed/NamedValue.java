package unnamed;

/** A value with the text that names it, as Kotlin's Pair of the two. */
public final class NamedValue {

    public final Object value;

    public final Object label;

    public NamedValue(Object value, Object label) {
        this.value = value;
        this.label = label;
    }
}
