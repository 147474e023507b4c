package unnamed;

/** Stand-in for material ShapePath$PathLineOperation: the end point of a line. */
public class PathPoint {
    public float x;
    public float y;
}
