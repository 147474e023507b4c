/*
 * Plain mutable fields, all starting at 0 or false, for one measurement: requested behaviors,
 * dimensions and mode, then measured size, baseline and flags.
 */
package unnamed;

/** Stand-in for constraintlayout's BasicMeasure$Measure. */
public class Measure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measureMode;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
}
