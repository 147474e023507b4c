package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import android.animation.TimeInterpolator;
import android.content.Context;

/** kotlinx's Executor.asCoroutineDispatcher. */
public final class BitFlags {
    private BitFlags() {
    }

    public static CoroutineDispatcher fromExecutor(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    /** constraintlayout Optimizer.enabled. */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    /** material MotionUtils.resolveThemeInterpolator (stand-in for a library copy: the default). */
    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        return defaultInterpolator;
    }

    /** The suspend function SuspendStateMachine re-enters (its body is not in the tree). */
    public static Object suspendCall(Object first, Object second, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
