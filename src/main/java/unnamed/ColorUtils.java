package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static helpers merged under one name: Kotlin's listOf for one element, the permission check and
 * colour state lists of AndroidX's ContextCompat. Also dynamicanimation's FloatPropertyCompat base
 * of the library copies.
 */
public class ColorUtils {

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static ColorStateList colorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public void setValue(MaterialShapeDrawable target, float value) {
    }

    /** kotlinx newCoroutineContext's fold of two contexts. */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second, boolean isNewCoroutine) {
        return first.plus(second);
    }
}
