package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx's SafeCollector under its R8 name (o = releaseIntercepted). */
public class mn0 {
    public mn0(ValueTransformer collector, CoroutineContext context) {
    }

    public void o() {
    }
}
