package unnamed;

import java.util.LinkedHashSet;

public final class ProcessorRegistry {
    /**
     * Both fields are static, so every instance shares the lock and tag set; the set ignores
     * duplicates and keeps insertion order.
     */
    public static final Object lock = new Object();
    public static final LinkedHashSet activeTags = new LinkedHashSet();
    public final u00 cache = new TaskDispatcher(5);
    public final d listener;

    public ProcessorRegistry(d registry) {
        this.listener = registry;
    }
}
