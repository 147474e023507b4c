package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The setup unit page's lambdas: kind 0 makes its settings object; 1 and 2 redraw the page after
 * the unit was refreshed from the server.
 */
public final class SetupUnitLambda implements Function0<Object> {

    public final SetupUnitFragment fragment;

    public final int kind;

    public SetupUnitLambda(SetupUnitFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return CommonUtils.prefs(fragment.requireContext());
            default:
                fragment.updateUi();
                return Unit.INSTANCE;
        }
    }
}
