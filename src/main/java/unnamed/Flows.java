package unnamed;

/** kotlinx FlowKt.first (stand-in: TaskContinuation kind 1 is not used). */
public abstract class Flows {
    public static Object first(Object flow, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
