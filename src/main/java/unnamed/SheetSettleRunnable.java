package unnamed;

/** Stand-in for the bottom sheet's settle step that SheetAnimationTask posts: it frees the tracker to post again. */
public final class SheetSettleRunnable implements Runnable {
    public final int kind;
    public final SheetAnimationTask tracker;

    public SheetSettleRunnable(int kind, SheetAnimationTask tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.posted = false;
    }
}
