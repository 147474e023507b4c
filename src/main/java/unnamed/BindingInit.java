package unnamed;

import android.view.View;

/** InfoViews::bind as a function. */
public final class BindingInit implements u00 {

    public static final BindingInit INSTANCE = new BindingInit();

    @Override
    public Object invoke(Object view) {
        return InfoViews.bind((View) view);
    }
}
