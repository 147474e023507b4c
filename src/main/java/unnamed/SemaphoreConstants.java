/*
 * Holds a fixed segment size and a unique cancelled marker object.
 */
package unnamed;

/** kotlinx SemaphoreKt's constants. */
public abstract class SemaphoreConstants {
    public static final int SEGMENT_SIZE = 16;
    public static final Object CANCELLED = new Object();
}
