/*
 * Each instance has its own cache function (Function1Lambda kind 5) and a listener function. The
 * lock and the set of active tags are static, so every instance shares them.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileStorage {
    public static final Object lock = new Object();
    public static final LinkedHashSet activeTags = new LinkedHashSet();
    public final Function1 cache = new Function1Lambda(5);
    public final Function0 listener;

    public FileStorage(Function0 registry) {
        this.listener = registry;
    }
}
