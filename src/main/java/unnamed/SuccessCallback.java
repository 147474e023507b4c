package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told the unit that an invite code found; as a one-argument function it takes the FlowEvent. */
public interface SuccessCallback extends Function1 {
    void onSuccess(FlowEvent event);

    @Override
    default Object invoke(Object event) {
        onSuccess((FlowEvent) event);
        return Unit.INSTANCE;
    }
}
