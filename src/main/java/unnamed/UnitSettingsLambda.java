package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import cz.telrilia.UnitSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The unit screen's no-argument lambdas. 1 makes its settings object; 0 and 3 redraw the screen
 * after the unit was refreshed from the server (onResume, onCreate); 2 leaves the unit once the
 * confirmation was given (TaskContinuation kind 21).
 */
public final class UnitSettingsLambda implements Function0<Object> {

    public final UnitSettingsActivity activity;

    public final int kind;

    public UnitSettingsLambda(UnitSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return CommonUtils.prefs(activity);
            case 2: {
                // The leave button shows only while joined, so unit_id is there.
                String unitId = activity.getPrefs().getString("unit_id", null);
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new TaskContinuation(unitId, activity, null, 21), 3);
                return Unit.INSTANCE;
            }
            default:
                activity.updateUnitInfo();
                return Unit.INSTANCE;
        }
    }
}
