package unnamed;

/** The marker of a lazy value not made yet (Kotlin's UNINITIALIZED_VALUE). */
public final class UninitializedValue {

    public static final Object UNINITIALIZED = new Object();
}
