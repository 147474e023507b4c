package unnamed;

import java.util.concurrent.Executor;

/** An Executor under the name the code uses (gms main-thread executor; androidx.work's task executor in a library copy). */
public interface TaskExecutor extends Executor {
}
