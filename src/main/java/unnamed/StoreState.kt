package unnamed

/** Stand-ins for androidx.datastore's State hierarchy as the library copy DataStoreInMemoryCache reads it. */
sealed class StoreState(@JvmField val version: Int)

object EmptyState : StoreState(-1)

class ReadError(version: Int) : StoreState(version)

class Pending(version: Int) : StoreState(version)

class FinalState(version: Int) : StoreState(version) {
    lateinit var error: Throwable
}

class Failed(version: Int) : StoreState(version)
