package unnamed;

/** Stand-in for material ShapePath$PathLineOperation: the end point of a line. */
public class PathLineOperation {
    public float x;
    public float y;
}
