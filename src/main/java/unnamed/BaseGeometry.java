package unnamed;

/** Stand-in for material ShapePath$ShadowCompatOperation, the base of AngleFromPoint. */
public abstract class BaseGeometry {
}
