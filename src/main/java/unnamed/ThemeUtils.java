package unnamed;

import android.content.Context;

/** Helper bag (R8-merged statics). Here only what the library copies use; app helpers are added beside. */
public abstract class ThemeUtils {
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
}
