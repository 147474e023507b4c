package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateRegistryImpl {
    public final SavedStateRegistryOwner owner;
    public final SavedStateRegistry registry;
    public final ListenerList listeners;
    public final LinkedHashMap keyToProviders;
    public boolean isAllowingSavingState;
    public Bundle restoredState;
    public boolean isRestored;
    public boolean attached;

    public SavedStateRegistryImpl(SavedStateRegistryOwner owner, SavedStateRegistry registry) {
        this.owner = owner;
        this.registry = registry;
        this.listeners = new ListenerList(19);
        this.keyToProviders = new LinkedHashMap();
        // Saving is allowed from the start.
        this.isAllowingSavingState = true;
    }

    /**
     * Allowed once only, while the owner's lifecycle is still INITIALIZED. Otherwise throwState is
     * called. attached is set only after the observer is added (the registry's own attach step is
     * not public in AndroidX).
     */
    public final void attach() {
        LifecycleOwner owner = this.owner;
        if (owner.getLifecycle().state != LifecycleState.INITIALIZED) {
            TaggedDispatcher.throwState("Restarter must be created only during owner's initialization stage");
        } else if (!this.attached) {
            owner.getLifecycle().addObserver(new SavedStateAttachObserver(this));
            this.attached = true;
        } else {
            TaggedDispatcher.throwState("SavedStateRegistry was already attached.");
        }
    }
}
