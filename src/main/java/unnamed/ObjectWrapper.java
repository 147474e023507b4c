/*
 * Binder stub that carries an arbitrary object under the IObjectWrapper interface descriptor.
 */
package unnamed;

public final class ObjectWrapper extends BinderStubBase
{
    public final Object value;

    public ObjectWrapper(Object value)
    {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.value = value;
    }
}
