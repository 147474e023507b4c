package unnamed;

import androidx.fragment.app.FragmentController;

/**
 * Stand-in for fragment's FragmentActivity as the library copy ConfigOrIntentConsumer reads it:
 * its fragment controller, which the real class keeps package-private.
 */
public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
    public FragmentController controller;
}
