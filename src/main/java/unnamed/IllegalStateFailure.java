package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown where a switch over all known cases meets one it does not know. */
public final class IllegalStateFailure extends NoWhenBranchMatchedException {

    public IllegalStateFailure() {
        super();
    }

    public IllegalStateFailure(String message) {
        super(message);
    }
}
