package unnamed;

/** Stand-in for kotlinx's internal Segment. */
public abstract class SegmentBase {
    public long id;

    public void cleanPrev() {
    }
}
