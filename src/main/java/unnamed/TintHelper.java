package unnamed;

import android.content.Context;
import android.view.View;

/** appcompat's ThemeUtils.checkAppCompatTheme (stand-in: no check). */
public abstract class TintHelper {
    public static void apply(View view, Context context) {
    }
}
