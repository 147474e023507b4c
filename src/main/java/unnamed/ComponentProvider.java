package unnamed;

/**
 * A single method that supplies a DatabaseConnection.
 */
public interface ComponentProvider {
    DatabaseConnection getComponent();
}
