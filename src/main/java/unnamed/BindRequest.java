/*
 * Pairs an intent, which starts null, with a task completion source created for each request.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for firebase-messaging's WithinAppServiceConnection$BindRequest (package-private there). */
public class BindRequest {
    public Intent intent;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
}
