package unnamed;

/**
 * Helper bag (R8-merged) that is also a FloatPropertyCompat base and emoji2's CompatInternal.
 * Here only what the library copies use; app helpers are added beside.
 */
public class CompatHelper {
    public MetadataRepo metadataRepo;

    /** gms Objects.equal. */
    public static boolean equal(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    public void setCornerRadius(ShapeHost target, float value) {
    }

    public float getCornerRadius(ShapeHost target) {
        return 0.0f;
    }

    /** emoji2's MetadataRepo. */
    public static class MetadataRepo {
        public Object metadataList;
    }
}
