package unnamed;

/** androidx.room createFlow's invalidation collector. */
public final class InvalidationCollector implements Collector {
    public InvalidationCollector(ValueRef ref, FlowCollectorRef collector, String[] tables, int[] tableIds) {
    }

    @Override
    public Object emit(Object value, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
