/*
 * Serializes suspending blocks behind one Mutex. withPermit waits for the lock. tryWithPermit
 * never waits and runs its block either way, passing it whether the lock was taken.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

class ConcurrencyGate {
    @JvmField
    val mutex = Mutex()
    @JvmField
    val counter = AtomicInt()
    @JvmField
    val semaphore = flow<Unit> {}

    fun currentCount(): Int = (counter.value as AtomicInteger).get()

    suspend fun <T> withPermit(block: suspend () -> T): T {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun <T> tryWithPermit(block: suspend (Boolean) -> T): T {
        val acquired = mutex.tryLock()
        try {
            return block(acquired)
        } finally {
            // Only the call that took the lock releases it; otherwise this would free a lock held
            // by another caller.
            if (acquired) {
                mutex.unlock(null)
            }
        }
    }
}
