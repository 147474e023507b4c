/*
 * Single-entry attribute array for reading android:orientation from styled attributes.
 */
package unnamed;

abstract public class OrientationAttrs
{
    public static final int[] orientationAttrs = { android.R.attr.orientation };
}
