package unnamed;

import java.util.ArrayList;

/** fragment's FragmentManager under its R8 name as the library copy PopRecordsOp uses it (w = primary navigation fragment, O = pop back stack state). */
public class zy {
    public ky w;

    public boolean O(ArrayList records, ArrayList isRecordPop, int index, int flags) {
        return false;
    }
}
