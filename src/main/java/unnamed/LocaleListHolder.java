package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for appcompat's AppLocalesStorageHelper$SerialExecutor. */
public class LocaleListHolder {
    public final Executor executor;

    public LocaleListHolder(Executor executor) {
        this.executor = executor;
    }
}
