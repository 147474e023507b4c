package unnamed;

import kotlinx.coroutines.sync.Mutex;

/** kotlinx MutexImpl (lock with an explicit continuation; stand-in: not run). */
public abstract class MutexImpl implements Mutex {
    public abstract Object lock(Object continuation);
}
