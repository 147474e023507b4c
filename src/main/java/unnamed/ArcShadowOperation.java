/*
 * Holds a single arc operation, fixed at construction.
 */
package unnamed;

/** Stand-in for material ShapePath$ArcShadowOperation. */
public class ArcShadowOperation {
    public final PathArcOperation arc;

    public ArcShadowOperation(PathArcOperation arc) {
        this.arc = arc;
    }
}
