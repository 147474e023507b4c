package unnamed;

/**
 * Adds no members. It only gives subclasses CursorUtil as a common base.
 */
public abstract class ActivityBase extends CursorUtil {
}
