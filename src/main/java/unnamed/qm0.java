package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** Colour lookup (AndroidX's ContextCompat). */
public final class qm0 {

    public static ColorStateList x(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
