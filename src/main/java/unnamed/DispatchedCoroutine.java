/*
 * Resumes a wrapped continuation at most once and settles a race between resuming and suspending.
 * The race is settled on an int decision field read and swapped through Unsafe at a fixed offset.
 * tryResume loops until it either dispatches, throws, or claims the field. If the field is 1, it
 * dispatches the recovered result to the intercepted delegate. If the field is 0, a
 * compare-and-swap to 2 records the early resume. Any other value ends in throwState with "Already
 * resumed".
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DispatchedCoroutine extends BaseContinuation {

    public static final long STATE_OFFSET;
    private volatile int _decision$volatile = 0;

    static {
        try {
            // The offset is resolved once per class load, and every volatile read and CAS of the
            // decision uses it.
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedCoroutine.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the reflective failure as is. The throw statement lets the
            // compiler treat STATE_OFFSET as definitely assigned.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void resume(Object obj) {
        tryResume(obj);
    }

    @Override
    public final void tryResume(Object obj) {
        // 0: not yet decided, 1: already suspended (dispatch now), 2: resumed before suspending
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            int decisionState = unsafe.getIntVolatile(this, STATE_OFFSET);
            if (decisionState != 0) {
                if (decisionState == 1) {
                    FirestoreRest.resumeCancellable(FirestoreRest.intercepted(delegate), ResourceUtils.recoverResult(obj));
                    return;
                } else {
                    TaggedDispatcher.throwState("Already resumed");
                    return;
                }
            }
            // The swap fails only if the field left 0 after it was read. The loop then rereads it
            // and takes the 1 or other branch.
            if (unsafe.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                return;
            }
        }
    }

    public DispatchedCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
