/*
 * Holds an arc's bounding rectangle, fixed at construction, and its start and sweep angles, which
 * stay zero until assigned later.
 */
package unnamed;

/** Stand-in for material ShapePath$PathArcOperation. */
public class PathArcOperation {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public PathArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
