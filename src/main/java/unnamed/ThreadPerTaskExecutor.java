package unnamed;

import java.util.concurrent.Executor;

/** appcompat's AppLocalesStorageHelper executors, merged (kind): each task runs on its own thread. */
public class ThreadPerTaskExecutor implements Executor {
    public final int kind;

    public ThreadPerTaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        new Thread(command).start();
    }
}
