package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Pops records from the given index; a negative index is skipped
 * when the current entry reports that it blocks the pop.
 */
public final class PopRecordsOp implements OpGenerator {

    public final FragmentManager fragmentManager;
    public final int index;

    public PopRecordsOp(FragmentManager fragmentManager, int index) {
        this.fragmentManager = fragmentManager;
        this.index = index;
    }

    /**
     * Returns false and pops nothing only when the index is negative and the current entry reports
     * a block. Otherwise it hands off to popBackStackState with the flag 1.
     */
    @Override
    public final boolean apply(ArrayList records,
                                           ArrayList isRecordPop) {
        FragmentManager fragmentManager = this.fragmentManager;

        Fragment current = fragmentManager.primaryNavigationFragment;
        if (current != null && index < 0 && current.getChildFragmentManager()
                .popBackStackImmediate()) {
            return false;
        }

        return fragmentManager.popBackStackState(records, isRecordPop, index,
                1);
    }
}
