/*
 * A Collector over table names and ids. Any emit call ends in UnsupportedOperationException, so no
 * value may be emitted into it.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

/** androidx.room createFlow's invalidation collector. */
public final class InvalidationCollector implements Collector {
    public InvalidationCollector(Ref.ObjectRef ref, FlowCollectorRef collector, String[] tables, int[] tableIds) {
    }

    @Override
    public Object emit(Object value, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
