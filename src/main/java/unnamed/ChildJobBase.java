package unnamed;

/** Stand-in for kotlinx's JobNode. */
public abstract class ChildJobBase {
    public abstract boolean isCancellable();

    public abstract void onFailure(Throwable cause);
}
