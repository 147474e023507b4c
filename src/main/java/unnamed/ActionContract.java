package unnamed;

/**
 * Declares no members; it only adds the MarkerInterface type.
 */
public interface ActionContract extends MarkerInterface {
}
