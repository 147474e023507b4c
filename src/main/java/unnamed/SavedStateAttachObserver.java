package unnamed;

/** savedstate's observer attached with the registry (stand-in: only its controller). */
public final class SavedStateAttachObserver {
    public final SavedStateRegistryImpl controller;

    public SavedStateAttachObserver(SavedStateRegistryImpl controller) {
        this.controller = controller;
    }
}
