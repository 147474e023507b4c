package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * A fragment's view binding, made from its view on first use and dropped when the view is
 * destroyed, so a new view gets a new binding.
 */
public final class ViewBindingDelegate {

    public final Fragment owner;

    public final Function1 factory;

    public Object cachedValue;

    public ViewBindingDelegate(Fragment fragment, Function1 factory) {
        this.owner = fragment;
        this.factory = factory;
        // Once the fragment is created, each view it gets is watched until destroyed.
        fragment.getLifecycle().addObserver(new LifecycleTask(this, 1));
    }

    public final Object getValue(Fragment thisRef) {
        Object binding = cachedValue;
        if (binding != null) {
            return binding;
        }
        Lifecycle lifecycle = owner.getViewLifecycleOwner().getLifecycle();
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        binding = factory.invoke(thisRef.requireView());
        cachedValue = binding;
        return binding;
    }
}
