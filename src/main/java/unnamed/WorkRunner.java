package unnamed;

/** Stand-in for androidx.work's WorkerWrapper. */
public abstract class WorkRunner {
    public String workSpecId;
    public s61 dao;
    public kp dependencyDao;
    public p61 workSpec;
    public EventRecorder database;

    public abstract void reschedule();

    public abstract void finish(WorkerResult result);

    public abstract void stop(int stopReason);
}
