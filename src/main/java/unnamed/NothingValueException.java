package unnamed;

/** kotlin's KotlinNothingValueException. */
public final class NothingValueException extends RuntimeException {
}
