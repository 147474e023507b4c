package unnamed;

import kotlin.Unit;

/** Told the unit that an invite code found; as a one-argument function it takes the FlowEvent. */
public interface SuccessCallback extends FlowCollector {
    void onSuccess(FlowEvent event);

    @Override
    default Object invoke(Object event) {
        onSuccess((FlowEvent) event);
        return Unit.INSTANCE;
    }
}
