package unnamed;

import android.os.Binder;

/** Stand-in for the gms Binder stub base of ObjectWrapper. */
public abstract class BinderStubBase extends Binder {
    public BinderStubBase(String descriptor) {
        attachInterface(null, descriptor);
    }
}
