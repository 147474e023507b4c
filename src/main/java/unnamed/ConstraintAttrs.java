/*
 * Holds one shared static array of integer attribute ids in a fixed order.
 */
package unnamed;

public abstract class ConstraintAttrs {
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130903566, 2130903567, 2130903568, 2130903569,
            2130903570, 2130903762, 2130904110, 2130904186, 2130904197};
}
