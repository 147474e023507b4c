package unnamed;

/** A callback type; only its name is needed by the library copy ExtendedCallback. */
public interface Callback {
}
