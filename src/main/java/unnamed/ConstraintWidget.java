/*
 * Anchors, parent, sizing limits and last measure specs of one widget; every query method answers
 * zero or false, so a widget reports no width, height or baseline and is never resolved on either
 * axis.
 */
package unnamed;

import android.view.View;

/** Stand-in for constraintlayout's ConstraintWidget, with the members ConstraintMeasurer reads. */
public class ConstraintWidget {
    public ConstraintAnchor mLeft;
    public ConstraintAnchor mTop;
    public ConstraintAnchor mRight;
    public ConstraintAnchor mBottom;
    public ConstraintWidget mParent;
    public float mDimensionRatio;
    public int mBaselineDistance;
    /**
     * The Android view this widget lays out; it stays null until a caller assigns it.
     */
    public View mCompanionWidget;
    public int mVisibility;
    public int mMatchConstraintDefaultWidth;
    public int mMatchConstraintDefaultHeight;
    public int mMatchConstraintMinWidth;
    public int mMatchConstraintMaxWidth;
    public int mMatchConstraintMinHeight;
    public int mMatchConstraintMaxHeight;
    public int mLastHorizontalMeasureSpec;
    public int mLastVerticalMeasureSpec;
    public boolean mMeasureRequested;

    public int getHeight() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public boolean hasBaseline() {
        return false;
    }

    public boolean isResolvedHorizontally() {
        return false;
    }

    public boolean isResolvedVertically() {
        return false;
    }
}
