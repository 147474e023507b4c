package unnamed;

import android.view.View;

/** PermissionsSetupBinding::bind as a function. */
public final class PermissionsBindingFactory implements u00 {

    public static final PermissionsBindingFactory INSTANCE = new PermissionsBindingFactory();

    @Override
    public Object invoke(Object view) {
        return PermissionsSetupBinding.bind((View) view);
    }
}
