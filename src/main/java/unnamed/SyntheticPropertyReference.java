/*
 * Property reference whose invoke always throws. throwUnsupported throws
 * UnsupportedOperationException when syntheticJavaProperty is set, and
 * KotlinReflectionNotSupportedError when getReflected returns this same object. Otherwise it
 * delegates to the reflected implementation.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.functions.Function2;

public final class SyntheticPropertyReference extends PropertyReference implements KProperty, Function2
{
    @Override
    public final KCallable computeReflected()
    {
        // getClass only dereferences the factory instance; the reference itself is what gets
        // returned.
        ReflectionFactory.instance.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object receiver, Object value)
    {
        throwUnsupported();
        // Never reached, because throwUnsupported always throws; throwing here ends the method,
        // since throwUnsupported's void signature does not show that it never returns.
        throw null;
    }

    public final void throwUnsupported()
    {
        if (syntheticJavaProperty)
        {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        KCallable impl = getReflected();
        if (impl == this)
        {
            throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }

        ((SyntheticPropertyReference) (KProperty) impl).throwUnsupported();
    }

    public SyntheticPropertyReference(Object receiver, Class owner, String name, String signature, int flags)
    {
        super(receiver, owner, name, signature, flags);
    }
}
