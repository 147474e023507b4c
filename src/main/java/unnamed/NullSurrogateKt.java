/*
 * NULL is a unique sentinel object, distinct from every other value.
 */
package unnamed;

/** kotlinx's NullSurrogateKt.NULL. */
public abstract class NullSurrogateKt {
    public static final Object NULL = new Object();
}
