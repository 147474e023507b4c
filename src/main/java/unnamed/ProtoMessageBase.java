package unnamed;

/**
 * Declares no members; everything it has comes from CursorUtil.
 */
public abstract class ProtoMessageBase extends CursorUtil {
}
