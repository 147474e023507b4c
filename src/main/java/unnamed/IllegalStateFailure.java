package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown where no branch matches a value that should have one (Kotlin's NoWhenBranchMatchedException). */
public final class IllegalStateFailure extends NoWhenBranchMatchedException {

    public IllegalStateFailure() {
        super();
    }

    public IllegalStateFailure(String message) {
        super(message);
    }
}
