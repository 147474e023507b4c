package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Static helpers of the view bindings and Kotlin's lazy. */
public final class Coroutines {

    /**
     * The view with the id among the root's children and their descendants, not the root itself
     * (as AndroidX's ViewBindings.findChildViewById).
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Kotlin's lazy with the mode given by its ordinal plus one (3 = NONE). */
    public static LazyValue lazy(int mode, Function0 initializer) {
        return new LazyValue(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    /** Throws the failure a coroutine was resumed with (Kotlin's Result.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
