package unnamed;

/** kotlinx MutexImpl (lock with an explicit continuation; stand-in: not run). */
public abstract class SuspendMutexImpl implements SuspendMutex {
    public abstract Object lock(Object continuation);
}
