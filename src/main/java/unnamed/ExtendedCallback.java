/*
 * Adds no members to Callback; it is only a named subtype of it.
 */
package unnamed;

public interface ExtendedCallback extends Callback {
}
