package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Static helpers: a binding's view lookup and Kotlin's lazy, see {@link Coroutines}. */
public final class l71 {

    public static <T extends View> T j(View rootView, int id) {
        return Coroutines.findChildViewById(rootView, id);
    }

    public static o50 v(int mode, Function0 initializer) {
        return new o50(kotlin.LazyThreadSafetyMode.values()[mode - 1], initializer);
    }
}
