package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import cz.telrilia.UnitSettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The unit screen's results. Kind 0 gets the unit created or joined (a UnitInfo): it is stored,
 * its topic subscribed and the screen redrawn. Kind 1 gets the invite code typed in the join
 * dialog and joins its unit.
 */
public final class UnitSettingsCallback implements Function1 {

    public final UnitSettingsActivity activity;

    public final int kind;

    public UnitSettingsCallback(UnitSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            // The screen has nothing to undo when the join ends, so its listener ignores the result.
            FirestoreRest.joinUnit(activity, (String) value, new UnitSettingsCallback(activity, 0), joined -> Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        UnitInfo event = (UnitInfo) value;
        activity.getPrefs().edit(new MultiFunction(11, event));
        FirebaseMessaging.getInstance().subscribeToTopic("unit_" + event.unitId);
        activity.updateUnitInfo();
        CommonUtils.show(activity, "P\u0159ipojeno k jednotce " + event.unitName);
        return Unit.INSTANCE;
    }
}
