package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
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

    /** kotlinx CoroutineExceptionHandlerKt.handleCoroutineException (stand-in: the thread's handler). */
    public static void handleCoroutineException(CoroutineContext context, Throwable throwable) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable);
    }

    /** gms SafeParcelWriter.beginObjectHeader (the header id is always the object header). */
    public static int beginObjectHeader(Parcel parcel, int id) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** gms SafeParcelWriter's field header for a fixed-size field. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id | (size << 16));
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    /** kotlinx's Job() for runBlocking (stand-in: ReceiverSuspendLambda kind 5 does not run). */
    public static JobSupport newJob() {
        throw new UnsupportedOperationException();
    }

    /** kotlinx BlockingCoroutine.joinBlocking (stand-in: not run). */
    public static Object awaitBlocking(DispatcherElement eventLoop, BlockingContinuation wait) {
        throw new UnsupportedOperationException();
    }
}
