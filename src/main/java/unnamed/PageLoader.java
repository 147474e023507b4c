package unnamed;

import cz.telrilia.setup.SetupActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The setup wizard's page loader (kind 1), run in the activity's lifecycle scope: every page list
 * the view model publishes goes to the pager, then the buttons are set for the current page.
 */
public final class PageLoader implements Function2<Object, Object, Object>, FlowCollector<Object> {

    public final SetupActivity activity;

    public final int kind;

    public PageLoader(SetupActivity activity, Continuation completion, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Collects until the scope ends; a StateFlow never completes. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return activity.getViewModel().pages.collect(this, (Continuation) continuation);
    }

    @Override
    public Object emit(Object pages, Continuation continuation) {
        ((SetupPagerAdapter) activity.pagerAdapter.getValue()).setPages((List<FactoryLambda>) pages);
        activity.updateNavigation(activity.getBinding().pager.getCurrentItem());
        return Unit.INSTANCE;
    }
}
