package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

/** androidx.core's WindowInsetsCompat under its R8 name (e = toWindowInsets, f = toWindowInsetsCompat). */
public class l51 extends WindowInsetsCompat {
    public l51(WindowInsetsCompat insets) {
        super(insets);
    }

    public WindowInsets e() {
        return toWindowInsets();
    }

    public static l51 f(View view, WindowInsets insets) {
        return new l51(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}
