package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/** fragment's FragmentManager as the library copy PopRecordsOp uses it. */
public class FragmentManager {
    public Fragment primaryNavigationFragment;

    public boolean popBackStackState(ArrayList records, ArrayList isRecordPop, int index, int flags) {
        return false;
    }
}
