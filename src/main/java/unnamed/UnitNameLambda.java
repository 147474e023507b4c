package unnamed;

import cz.telrilia.UnitSettingsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The unit screen's text dialogs. Kind 6 gets the name of a new unit: a unit of that name is looked
 * for and, when there is none, created (UnitQueryCoroutine 11, then 12); target is the callback
 * that gets the new unit. Kind 7 gets the new name of the joined unit (target: its id): the
 * document is renamed on IO (ReceiverSuspendLambda 7), then the name is stored and shown.
 */
public final class UnitNameLambda implements Function1 {

    public final UnitSettingsActivity activity;

    public final int kind;

    public final Object target;

    public UnitNameLambda(UnitSettingsActivity activity, int kind, Object target) {
        this.activity = activity;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object text) {
        String name = (String) text;
        if (kind == 6) {
            CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new UnitQueryCoroutine(name, activity, (Function1) target, null, 11), 3);
            return Unit.INSTANCE;
        }
        // The PATCH runs on IO; what it returned is shown on the main thread. The body ends in
        // withContext, so it returns the suspension marker while the main-thread part is pending.
        Function2<Object, Object, Object> rename = (scope, continuation) -> {
            Boolean renamed = (Boolean) new ReceiverSuspendLambda((String) target, name, null, 7).invoke(scope, continuation);
            Function2<Object, Object, Object> show = (mainScope, mainContinuation) -> {
                if (renamed) {
                    activity.getPrefs().edit(editor -> {
                        editor.putString("unit_name", name);
                        return Unit.INSTANCE;
                    });
                    activity.updateUnitInfo();
                    CommonUtils.show(activity, "Jednotka p\u0159ejmenov\u00e1na");
                } else {
                    CommonUtils.show(activity, "Chyba p\u0159i p\u0159ejmenov\u00e1n\u00ed jednotky");
                }
                return Unit.INSTANCE;
            };
            return BuildersKt.withContext(Dispatchers.getMain(), show, (Continuation) continuation);
        };
        CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, rename, 3);
        return Unit.INSTANCE;
    }
}
