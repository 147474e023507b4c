package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told the unit that an invite code found; as a one-argument function it takes the UnitInfo. */
public interface SuccessCallback extends Function1 {
    void onSuccess(UnitInfo event);

    @Override
    default Object invoke(Object event) {
        onSuccess((UnitInfo) event);
        return Unit.INSTANCE;
    }
}
