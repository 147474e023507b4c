/*
 * Keeps only the synthetic-Java-property bit of the flags, and drops the receiver, owner, name and
 * signature.
 */
package unnamed;

/** Stand-in for kotlin's jvm.internal.PropertyReference. */
public abstract class PropertyReference implements KCallable {
    public final boolean syntheticJavaProperty;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 2 decides the flag: flags 3 gives true, while flags 1 gives false.
        this.syntheticJavaProperty = (flags & 2) == 2;
    }

    public abstract KCallable computeReflected();

    public KCallable getReflected() {
        return computeReflected();
    }
}
