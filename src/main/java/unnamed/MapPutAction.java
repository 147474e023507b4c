package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both kinds do the same thing: hand the event to the owner's view model, then refresh the UI.
 */
public final class MapPutAction implements Function1 {

    // Selects which of the action variants this instance performs.
    public final int kind;
    public final SetupUnitFragment owner;

    public MapPutAction(SetupUnitFragment setupUnitFragment, int kind) {
        super();
        this.kind = kind;
        owner = setupUnitFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        SetupUnitFragment owner = this.owner;
        UnitInfo event = (UnitInfo) obj;
        switch (kind) {
            case 0: {
                // The event reaches the view model before updateUi runs, so the refresh sees its
                // effect.
                owner.getPrefs().edit(new MultiFunction(11, event));

                owner.updateUi();
                return unit;
            }
            default: {
                owner.getPrefs().edit(new MultiFunction(11, event));

                owner.updateUi();
                return unit;
            }
        }
    }
}
