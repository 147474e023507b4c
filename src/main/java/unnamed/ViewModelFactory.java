package unnamed;

import androidx.lifecycle.ViewModelProvider;

import cz.telrilia.setup.SetupActivity;

import kotlin.jvm.functions.Function0;

/** The setup wizard's lazy parts: kind 0 its view model (kept across recreation), 1 its pager adapter. */
public final class ViewModelFactory implements Function0<Object> {

    public final SetupActivity activity;

    public final int kind;

    public ViewModelFactory(SetupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new ViewModelProvider(activity).get(SetupViewModel.class);
            default:
                return new SetupPagerAdapter(activity);
        }
    }
}
