package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission lookup (AndroidX's ContextCompat). */
public class CompatHelper {

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** emoji2's CompatInternal (its metadata repository), as EmojiInputConnection reads it. */
    public MetadataRepo metadataRepo;

    /** gms Objects.equal. */
    public static boolean equal(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /** material MaterialButton's corner FloatPropertyCompat, as MaterialButtonCornerAdapter overrides it. */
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
