package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Static preference helpers. */
public final class PrefsUtil {

    public static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
