package unnamed;

/** savedstate's observer attached with the registry (stand-in: only its controller). */
public final class SavedStateAttachObserver {
    public final SavedStateController controller;

    public SavedStateAttachObserver(SavedStateController controller) {
        this.controller = controller;
    }
}
