package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The setup wizard's pages, in order: welcome, alert channels, permissions, unit, regions,
 * departure, finish. Each page is the factory that makes its fragment (FactoryLambda kinds 4 to 10).
 */
public final class SetupViewModel extends ViewModel {

    private final MutableStateFlow state = StateFlowKt.MutableStateFlow(pageList());

    public final StateFlow pages = FlowKt.asStateFlow(state);

    /** Publishes the pages again, so the pager and its buttons are brought up to date. */
    public final void refresh() {
        state.setValue(pageList());
    }

    private static List<FactoryLambda> pageList() {
        List<FactoryLambda> pages = new ArrayList<>();
        for (int kind = 4; kind <= 10; kind++) {
            pages.add(new FactoryLambda(kind));
        }
        return pages;
    }
}
