/*
 * Plain layout params plus one flag; width and height go straight to the ViewGroup constructor.
 */
package unnamed;

import android.view.ViewGroup;

/** Stand-in for constraintlayout's ConstraintLayout$LayoutParams. */
public class ConstraintLayoutParams extends ViewGroup.LayoutParams {
    public boolean forceBaseline;

    public ConstraintLayoutParams(int width, int height) {
        super(width, height);
    }
}
