/*
 * A Function1 that receives a UnitInfo for its owner SetupUnitFragment. It passes the UnitInfo to
 * the fragment's prefs through an edit with MultiFunction(11, event) and then calls updateUi. Both
 * kind branches do the same work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetupUnitCallback implements Function1 {

    // Selects which of the action variants this instance performs.
    public final int kind;
    public final SetupUnitFragment owner;

    public SetupUnitCallback(SetupUnitFragment setupUnitFragment, int kind) {
        super();
        this.kind = kind;
        owner = setupUnitFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a UnitInfo, or the cast throws ClassCastException.
        UnitInfo event = (UnitInfo) obj;
        switch (kind) {
            case 0: {
                owner.getPrefs().edit(new MultiFunction(11, event));

                // updateUi runs only after edit has returned.
                owner.updateUi();
                return Unit.INSTANCE;
            }
            default: {
                owner.getPrefs().edit(new MultiFunction(11, event));

                owner.updateUi();
                return Unit.INSTANCE;
            }
        }
    }
}
