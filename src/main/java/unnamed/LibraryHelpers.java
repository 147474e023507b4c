package unnamed;

import android.view.View;

/** Helper bag (R8-merged statics). Here only what the library copies use. */
public abstract class LibraryHelpers {
    /** constraintlayout ConstraintWidget$DimensionBehaviour: the ordinal of an unboxed value. */
    public static int ordinal(int behavior) {
        return behavior - 1;
    }

    /** fragment SpecialEffectsController$Operation$State.applyState (stand-in: no effect). */
    public static void applyState(View view, int state) {
    }

    public static String format(int index, int size, String first, String second) {
        return first + index + second + size;
    }
}
