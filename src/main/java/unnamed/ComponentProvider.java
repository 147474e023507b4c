package unnamed;

/**
 * A single method that supplies a ComponentHandle.
 */
public interface ComponentProvider {
    ComponentHandle getComponent();
}
