package unnamed;

/** Makes a value when asked (Kotlin's Function0); run() asks for it only for what it does. */
public interface Provider {

    Object create();

    default void run() {
        create();
    }
}
