package unnamed;

/** Stand-in for material ShapePath$ShadowCompatOperation, the base of LineShadowOperation. */
public abstract class ShadowCompatOperation {
}
