/*
 * Holds the executor given at construction in a public field and adds no behaviour.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for appcompat's AppLocalesStorageHelper$SerialExecutor. */
public class SerialExecutor {
    public final Executor executor;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }
}
