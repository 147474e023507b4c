package unnamed;

import java.util.ArrayList;

/** Stand-in for fragment's FragmentManager$OpGenerator. */
public interface OpGenerator {
    boolean apply(ArrayList records, ArrayList isRecordPop);
}
