package unnamed;

/** Stand-in for the bottom sheet's settle step that StateSettlingTracker posts: it frees the tracker to post again. */
public final class SheetSettleRunnable implements Runnable {
    public final int kind;
    public final StateSettlingTracker tracker;

    public SheetSettleRunnable(int kind, StateSettlingTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.posted = false;
    }
}
