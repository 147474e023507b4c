package unnamed;

/** Stand-in for kotlinx's JobNode. */
public abstract class JobNode {
    public abstract boolean isCancellable();

    public abstract void onFailure(Throwable cause);
}
