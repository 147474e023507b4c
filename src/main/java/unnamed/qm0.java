package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Static helpers. */
public final class qm0 {

    /** The one-element list of preference sources (kind 3 of TaskDispatcher). */
    public static List wrapSettings(Object source) {
        return CollectionsKt.listOf(source);
    }

    /** Kotlin's buildSet end: the read-only set of a set builder. */
    public static Set build(Set builder) {
        return SetsKt.build(builder);
    }

    /** Colour lookup (AndroidX's ContextCompat). */
    public static ColorStateList x(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
