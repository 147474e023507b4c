package unnamed;

/** Makes a value when asked (Kotlin's Function0). */
public interface Provider {

    Object create();

    default void run() {
        create();
    }
}
