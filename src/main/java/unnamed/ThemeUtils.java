package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.materialswitch.MaterialSwitch;

/** Theme colours and switches set from code. */
public abstract class ThemeUtils {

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

    /** The attribute material's ThemeEnforcement checks (colorPrimaryVariant). */
    public static final int[] MATERIAL_CHECK_ATTRS = {com.google.android.material.R.attr.colorPrimaryVariant};

    /** material ThemeEnforcement.checkTheme (stand-in: no check). */
    public static void checkTheme(Context context, int[] themeAttributes, String themeName) {
    }

    /** kotlin AbstractList.checkRangeIndexes. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
    }

    /** kotlinx JobSupportKt.unboxState (stand-in: the state itself). */
    public static Object unboxState(Object state) {
        return state;
    }

    /** kotlinx's startUndispatchedOrReturn of a flow scope (stand-in for the library copy FlowLambda). */
    public static Object runParallel(ScopeCoroutine scope, boolean undispatched, ScopeCoroutine receiver, ParallelMerge block) {
        throw new UnsupportedOperationException();
    }
}
