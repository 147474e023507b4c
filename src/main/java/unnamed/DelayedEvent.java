package unnamed;

/** androidx.work WorkerWrapper's lambda that stores a last-enqueue time (stand-in: only its arguments). */
public final class DelayedEvent {
    public final int kind;
    public final long time;
    public final String id;

    public DelayedEvent(int kind, long time, String id) {
        this.kind = kind;
        this.time = time;
        this.id = id;
    }
}
