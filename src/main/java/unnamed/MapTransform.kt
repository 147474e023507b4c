/*
 * Adapts a suspending delegate, and kind picks how its input and result are handled.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class MapTransform(
    private val delegate: suspend (Any?) -> Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                // Kind 1 runs the delegate on a fresh MutablePreferences over a copied map. It
                // returns that copy and discards the delegate's own result, so the caller's map is
                // left untouched.
                val existing = (value as MutablePreferences).asMap()
                val delegateMap = MutablePreferences(LinkedHashMap(existing), false)
                delegate(delegateMap)
                return delegateMap
            }

            0 -> {
                val result = delegate(value) as MutablePreferences
                (result.holder.value as AtomicBoolean).set(true)
                return result
            }
        }

        delegate(value)
        return Unit
    }
}
