package unnamed;

import android.view.View;

/** FragmentSetupUnitBinding::bind as a function. */
public final class SetupUnitBindingInflater implements u00 {

    public static final SetupUnitBindingInflater INSTANCE = new SetupUnitBindingInflater();

    @Override
    public Object invoke(Object view) {
        return FragmentSetupUnitBinding.bind((View) view);
    }
}
