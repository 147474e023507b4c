package unnamed;

import java.util.concurrent.Executor;

/** androidx.work SerialExecutorImpl. */
public interface SerialExecutor extends Executor {
}
