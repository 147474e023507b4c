package unnamed

import kotlinx.coroutines.sync.Mutex

/** kotlinx.coroutines' Mutex under the names its users call. */
class LockChannel {
    private val mutex = Mutex()

    suspend fun acquire() = mutex.lock()

    fun tryAcquire(): Boolean = mutex.tryLock()

    fun release(owner: Any?) = mutex.unlock(owner)
}
