package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** kotlin's NoWhenBranchMatchedException under its R8 name. */
public class mh extends NoWhenBranchMatchedException {
}
