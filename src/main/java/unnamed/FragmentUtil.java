/*
 * Reports an attempt to reuse a fragment. It builds a FragmentReuseViolation and then checks the
 * lifecycle. checkFragmentLifecycle walks from the fragment up through each parent and calls
 * requireFragmentManager on every added one. It always returns the LAX policy, including for a
 * null fragment.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentStrictMode.Policy;

public abstract class FragmentUtil {

    public static final Policy EMPTY_HOST = Policy.LAX;

    public static Policy checkFragmentLifecycle(Fragment fragment) {
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.requireFragmentManager();
            }
            fragment = fragment.getParentFragment();
        }
        return EMPTY_HOST;
    }

    public static final void warnFragmentReuse(Fragment fragment, String previousId) {
        // Example message: "Attempting to reuse fragment F with previous ID abc".
        FragmentReuseViolation violation = new FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousId);
        if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
            Objects.requireNonNull(violation.fragment);
        }
        // The returned policy is always EMPTY_HOST. The call matters for the
        // requireFragmentManager calls made along the parent chain.
        Policy policy = checkFragmentLifecycle(fragment);
        Objects.requireNonNull(policy);
    }
}
