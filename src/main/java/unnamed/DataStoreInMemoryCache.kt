/*
 * Keeps a store state in a StateCell. writeState forwards to the cell's collect. readState casts
 * whatever the cell currently holds. updateState swaps in a new state with a compare-and-set retry
 * loop, so concurrent updaters never overwrite each other unseen.
 */
package unnamed

/**
 * State holder with a suspending collect operation and non-suspending read and update operations.
 */
class DataStoreInMemoryCache {
    @JvmField
    val state: StateCell

    constructor() {
        state = StateCell(EmptyState)
    }

    constructor(size: Int) {
        state = StateCell(IntArray(size))
    }

    suspend fun writeState(action: WriteAction) {
        state.collect(action)
    }

    fun readState(): StoreState = state.current() as StoreState

    fun updateState(newState: StoreState) {
        var current: Any?
        var updated: Any?
        do {
            current = state.current()
            val pending = current as StoreState
            // Empty or errored states are always replaced. A Pending one gives way only to a
            // strictly higher version (pending 3, new 3 keeps pending; new 4 replaces it). A
            // FinalState is never replaced, and Failed throws. If the CAS loses a race, the loop
            // rereads and decides again.
            updated = when (pending) {
                is ReadError, EmptyState -> newState
                is Pending -> if (newState.version > pending.version) newState else pending
                is FinalState -> pending
                is Failed -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            // The state cell stores null values as a marker object
            val nullMarker = NullSurrogateKt.NULL
            if (current == null) current = nullMarker
            if (updated == null) updated = nullMarker
        } while (!state.compareAndSet(current, updated))
    }
}
