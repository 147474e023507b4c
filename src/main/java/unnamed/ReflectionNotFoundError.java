package unnamed;

/** kotlin's KotlinReflectionNotSupportedError under the name the copy uses. */
public class ReflectionNotFoundError extends Error {
    public ReflectionNotFoundError(String message) {
        super(message);
    }
}
