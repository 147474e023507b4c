package unnamed;

/** androidx.room invalidation refresh lease. */
public interface Releasable {
    void release();
}
