package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/** Small helpers shared by the screens: settings, toasts, sizes and colours. */
public final class Toaster {

    private static volatile ColorHolder settings;

    /** The one settings object of the process. */
    public static ColorHolder prefs(Context context) {
        ColorHolder current = settings;
        if (current == null) {
            synchronized (Toaster.class) {
                current = settings;
                if (current == null) {
                    current = new ColorHolder(context);
                    settings = current;
                }
            }
        }
        return current;
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    /** Density-independent pixels to pixels. */
    public static int dp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int resolveColor(int colorRes, Fragment fragment) {
        return fragment.requireContext().getColor(colorRes);
    }

    /** The theme's ripple for clickable rows, as a drawable resource id. */
    public static int selectableBackground(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        return value.resourceId;
    }
}
