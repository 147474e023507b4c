/*
 * Keeps no state: the constructor discards both arguments and releaseIntercepted does nothing.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx's SafeCollector. */
public class SafeCollector {
    public SafeCollector(ValueTransformer collector, CoroutineContext context) {
    }

    public void releaseIntercepted() {
    }
}
