package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.materialswitch.MaterialSwitch;

/** Theme colours, switches set from code, and the coroutine scope of a screen. */
public final class ThemeUtils {

    /** The colour of a theme attribute, or the default when the theme has none. */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }

    /**
     * Shows a state without reporting it as a change: the listener is taken off while the switch
     * is set, then put back (null leaves none).
     */
    public static void setChecked(MaterialSwitch view, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener(listener);
    }

    /** The scope whose coroutines end when the owner is destroyed (AndroidX's lifecycleScope). */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
