/*
 * Holds a line end point next to its PathLineOperation origin and gives the line's angle in
 * degrees, computed from the slope between the two points.
 */
package unnamed;

public final class LineShadowOperation extends ShadowCompatOperation {
    public final PathLineOperation origin;
    public final float x;
    public final float y;

    public LineShadowOperation(PathLineOperation origin, float x, float y) {
        this.origin = origin;
        this.x = x;
        this.y = y;
    }

    public final float getAngle() {
        PathLineOperation origin = this.origin;
        // For example, origin (2,4) and point (0,0) give slope 2 and about 63.43 degrees. Results
        // lie in -90..90: equal x values give ±90, and identical points give NaN.
        float dy = (origin.y - y) / (origin.x - x);
        return (float) Math.toDegrees(Math.atan(dy));
    }
}
