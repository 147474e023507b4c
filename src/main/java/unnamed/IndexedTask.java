package unnamed;

/** emoji2's merged loader task (stand-in: kind and target kept, nothing to run). */
public class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
