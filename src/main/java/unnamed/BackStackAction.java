package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Runs once a tab's transaction is committed (kind 10): the settings tab found under the tag
 * re-reads its permission rows and subtitles, which may have changed while another tab was shown.
 */
public final class BackStackAction implements Runnable {

    public final FragmentManager fragmentManager;

    public final int kind;

    public final String tag;

    public BackStackAction(FragmentManager fragmentManager, int kind, String tag) {
        this.fragmentManager = fragmentManager;
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public void run() {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof SettingsFragment) {
            ((SettingsFragment) fragment).refreshPermissionState();
        }
    }
}
