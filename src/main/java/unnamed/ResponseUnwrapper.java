package unnamed;

import com.google.android.gms.tasks.Task;

/** SharedCallbacks's cloud-messaging case: the bundle of a finished request. */
public interface ResponseUnwrapper {
    Object unwrapBundle(Task response);
}
