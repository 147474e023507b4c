package unnamed;

import java.util.concurrent.Executor;

/** androidx.work executeAsync's resolver (executor, task). */
public final class FutureResolver {
    public FutureResolver(Executor executor, int kind, Object task) {
    }
}
