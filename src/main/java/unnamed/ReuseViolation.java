package unnamed;

import androidx.fragment.app.Fragment;

/** Stand-in for fragment's strictmode FragmentReuseViolation. */
public class ReuseViolation {
    public final Fragment fragment;

    public ReuseViolation(Fragment fragment, String message) {
        this.fragment = fragment;
    }
}
