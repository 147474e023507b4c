package unnamed;

/** Stand-in for androidx.work's WorkSpecDao under its R8 name (a: state, e: set state, f: stop reason, d: last enqueue time). */
public abstract class s61 {
    public EventRecorder a;

    public abstract WorkState a(String id);

    public abstract void e(WorkState state, String id);

    public abstract void f(int stopReason, String id);

    public abstract void d(String id, long enqueueTime);
}
