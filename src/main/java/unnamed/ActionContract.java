package unnamed;

/**
 * Declares no members; it only adds the Flow type.
 */
public interface ActionContract extends Flow {
}
