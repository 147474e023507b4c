package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;

/** Helper bag (R8-merged statics) of what the library copies use. */
public abstract class BitFlags {

    /** constraintlayout Optimizer.enabled. */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    /** material MotionUtils.resolveThemeInterpolator (stand-in: the default). */
    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        return defaultInterpolator;
    }

    /** The suspend function SuspendStateMachine re-enters (its body is not in the tree). */
    public static Object suspendCall(Object first, Object second, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
