package unnamed;

import android.view.View;

import cz.telrilia.databinding.FragmentNastaveniBinding;

/** FragmentNastaveniBinding::bind as a function. */
public final class SettingsBindingFactory implements u00 {

    public static final SettingsBindingFactory INSTANCE = new SettingsBindingFactory();

    @Override
    public Object invoke(Object view) {
        return FragmentNastaveniBinding.bind((View) view);
    }
}
