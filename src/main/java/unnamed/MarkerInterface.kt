package unnamed

/** kotlinx's Flow under the name the library copies use. */
interface MarkerInterface {
    suspend fun collect(receiver: ValueTransformer)
}
