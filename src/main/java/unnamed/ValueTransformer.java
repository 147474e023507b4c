package unnamed;

public interface ValueTransformer {
    /**
     * Maps one value to a new one, using the continuation argument from the caller.
     */
    Object transform(Object obj, ik continuation);
}
