package unnamed;

/** Stand-in for recyclerview's SnapHelper as the base of the copied PagerSnapHelper. */
public abstract class SnapHelper {
}
