package unnamed;

/**
 * A FloatPropertyCompat base and emoji2's CompatInternal of the library copies.
 */
public class CompatHelper {
    public MetadataRepo metadataRepo;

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
