package unnamed;

/** kotlinx ProduceKt.awaitClose (stand-in: the library case that calls it does not run). */
public abstract class ProduceKt {
    public static Object awaitClose(ProducerScope channel, UnregisterBlock block, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
