package unnamed;

/** kotlinx Mutex (unlock). */
public interface SuspendMutex {
    void unlock(Object owner);
}
