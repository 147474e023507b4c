package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentController;

/** The base of the app's screens. */
public class ActivityHelper extends AppCompatActivity {
    /** FragmentActivity's own controller is not reachable from here; only the library copy ConfigOrIntentConsumer reads this. */
    public FragmentController controller;
}
