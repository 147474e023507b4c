package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission lookup (AndroidX's ContextCompat). */
public final class CompatHelper {

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
