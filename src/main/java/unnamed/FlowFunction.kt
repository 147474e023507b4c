package unnamed

/** A suspend block taking one value (a flow's body), under the name the library copies use. */
interface FlowFunction {
    suspend fun invoke(collector: Any?): Any?
}
