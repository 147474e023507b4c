package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.fragment.app.Fragment;

/** Small helpers shared by the screens: settings, toasts, sizes and colours. */
public final class CommonUtils {

    private static volatile AppPrefs settings;

    /** The one settings object of the application. */
    public static AppPrefs prefs(Context context) {
        AppPrefs current = settings;
        Context application = context.getApplicationContext();
        if (current == null || current.context != application) {
            synchronized (CommonUtils.class) {
                current = settings;
                if (current == null || current.context != application) {
                    current = new AppPrefs(context);
                    settings = current;
                }
            }
        }
        return current;
    }

    /** The settings object already made for this process (the screens and the push service make it first). */
    public static AppPrefs prefs() {
        return settings;
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Density-independent pixels to pixels. */
    public static int dp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int resolveColor(int colorRes, Fragment fragment) {
        return fragment.requireContext().getColor(colorRes);
    }

    /** The theme's ripple for clickable rows, as a drawable resource id (for setBackgroundResource). */
    public static int selectableBackground(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        return value.resourceId;
    }

    /**
     * The app's one date and time form ("12.03.2025 14:05", local time): the receive time of a
     * stored dispatch and the message time of an SMS or Firestore alert, so that the two can be
     * compared.
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).format(new Date(millis));
    }

    /**
     * The comparison key of a time or address: without diacritics, lower case, every run of other
     * characters than letters and digits one space ("Brno, Líšeň" and "BRNO LISEN" give
     * "brno lisen").
     */
    public static String normalize(String text) {
        String stripped = DispatchTypes.strip(text).toLowerCase(Locale.ROOT);
        return stripped.replaceAll("[^\\p{L}\\p{Nd}]+", " ").trim();
    }
}
