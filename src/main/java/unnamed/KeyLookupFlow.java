package unnamed;

/** The flow of one preference value (data.map { it[key] }). */
public final class KeyLookupFlow {
    public final Object data;
    public final String key;

    public KeyLookupFlow(Object data, String key, int kind) {
        this.data = data;
        this.key = key;
    }
}
