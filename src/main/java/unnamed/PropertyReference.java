package unnamed;

/** Stand-in for kotlin's jvm.internal.PropertyReference. */
public abstract class PropertyReference implements ReflectedCallable {
    public final boolean syntheticJavaProperty;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        this.syntheticJavaProperty = (flags & 2) == 2;
    }

    public abstract ReflectedCallable computeReflected();

    public ReflectedCallable getReflected() {
        return computeReflected();
    }
}
