package unnamed;

/** emoji2's loader queue as RunnableLambda's default case hands it a task (stand-in). */
public interface TaskQueue {
    void enqueue(Runnable task);
}
