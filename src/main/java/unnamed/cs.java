package unnamed;

import androidx.activity.ComponentActivity;

/** Lets the activity draw behind the system bars (AndroidX's EdgeToEdge). */
public final class cs {

    public static void a(ComponentActivity activity) {
        androidx.activity.EdgeToEdge.enable(activity);
    }
}
