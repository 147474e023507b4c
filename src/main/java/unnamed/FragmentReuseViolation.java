/*
 * Keeps the fragment that a reuse violation concerns; the constructor takes a message but does not
 * store it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** Stand-in for fragment's strictmode FragmentReuseViolation. */
public class FragmentReuseViolation {
    public final Fragment fragment;

    public FragmentReuseViolation(Fragment fragment, String message) {
        this.fragment = fragment;
    }
}
