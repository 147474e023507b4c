package unnamed

/** Stand-in for kotlinx's Flow, as the library copies collect it into their own collectors. */
interface Flow {
    suspend fun collect(receiver: ValueTransformer)
}
