package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission lookup (AndroidX's ContextCompat). Also a FloatPropertyCompat base and emoji2's
 * CompatInternal of the library copies.
 */
public class CompatHelper {
    public MetadataRepo metadataRepo;

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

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
