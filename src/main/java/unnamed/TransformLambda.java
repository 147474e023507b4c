package unnamed;

/** Stand-in for kotlinx combine's transform lambda (kind). */
public final class TransformLambda {
    public final int kind;
    public final Object target;

    public TransformLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
