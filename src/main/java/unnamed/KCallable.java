package unnamed;

/** Stand-in for kotlin's KCallable. */
public interface KCallable {
}
