package unnamed;

/** emoji2's loader queue as TaskRunnable's default case hands it a task (stand-in). */
public interface TaskQueue {
    void enqueue(Runnable task);
}
