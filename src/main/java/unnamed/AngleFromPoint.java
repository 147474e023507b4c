package unnamed;

public final class AngleFromPoint extends BaseGeometry {
    public final PathLineOperation origin;
    public final float x;
    public final float y;

    public AngleFromPoint(PathLineOperation origin, float x, float y) {
        this.origin = origin;
        this.x = x;
        this.y = y;
    }

    /**
     * Returns the angle of the line between (x, y) and origin, in degrees within -90..90. atan
     * loses the quadrant. Equal x values give ±90, and identical points give NaN.
     */
    public final float angleDegrees() {
        PathLineOperation origin = this.origin;
        float dy = (origin.y - y) / (origin.x - x);
        return (float) Math.toDegrees(Math.atan(dy));
    }
}
