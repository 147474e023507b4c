/*
 * Adapts a MultiFunction into a Listener by forwarding each lifecycle event given to dispatch to
 * delegate.invoke.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ListenerAdapter extends Listener {
    public final MultiFunction delegate;

    public ListenerAdapter(MultiFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void dispatch(Lifecycle.Event event) {
        delegate.invoke(event);
    }
}
