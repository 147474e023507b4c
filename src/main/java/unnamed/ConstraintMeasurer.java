/*
 * Measures one widget's companion View for the constraint solver through measureChild.
 * measureChild reads the padding and parent-spec fields, so the caller must set them first. It
 * builds a width and a height MeasureSpec from the behaviors in the Measure, and it may return the
 * widget's cached size when the last specs still fit. Otherwise it measures the View, clamps the
 * result to the match-constraint minimum and maximum, applies the dimension ratio, and measures
 * again with EXACTLY if the size moved. The final size, the baseline and a flag saying whether the
 * solver must run again go back into the same Measure object.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Measures one ConstraintLayout child for the solver. It turns the widget's horizontal and
 * vertical behaviors into MeasureSpecs and writes the size and baseline into a Measure.
 */
public final class ConstraintMeasurer {

    /**
     * Only its optimization level is read here: bit 256 turns on reuse of the cached size and bit
     * 1 turns off the ratio step.
     */
    public final ConstraintLayout layout;
    public final ConstraintLayout parentLayout;
    /**
     * paddingTop plus paddingBottom is the vertical padding given to getChildMeasureSpec;
     * horizontally only paddingWidth is used.
     */
    public int paddingTop;
    public int paddingBottom;
    public int paddingWidth;
    public int paddingHeight;
    /**
     * parentWidth and parentHeight are passed as the parent spec to getChildMeasureSpec, so they
     * hold encoded MeasureSpecs, not pixel sizes.
     */
    public int parentWidth;
    public int parentHeight;

    public ConstraintMeasurer(ConstraintLayout layout, ConstraintLayout parentLayout) {
        this.layout = layout;
        this.parentLayout = parentLayout;
    }

    // A previous measure spec still fits when it is unchanged, or when it was AT_MOST/UNSPECIFIED
    // and the new spec is EXACTLY the size already measured.
    public static boolean isMeasureSpecCompatible(int widthSpec, int parentWidthSpec, int currentSize) {
        // widthSpec is the earlier spec and parentWidthSpec the new one. Example: earlier AT_MOST
        // 500, new EXACTLY 300 and current size 300 give true; the same specs with current size
        // 280 give false.
        return widthSpec == parentWidthSpec || (View.MeasureSpec.getMode(parentWidthSpec) == View.MeasureSpec.EXACTLY
                && (View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.AT_MOST
                || View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED)
                && currentSize == View.MeasureSpec.getSize(parentWidthSpec));
    }

    /**
     * Writes nothing to measureResult when the widget has no parent (mParent is null). A gone child gets
     * 0 width, height and baseline.
     */
    public final void measureChild(ConstraintWidget constraintWidget, Measure measureResult) {
        ConstraintAnchor rightAnchor = constraintWidget.mRight;
        ConstraintAnchor leftAnchor = constraintWidget.mLeft;
        int visibility = constraintWidget.mVisibility;
        // This test comes before the mParent check, so a gone widget gets zeros even without a
        // parent; the other Measure fields keep their old values.
        if (visibility == View.GONE) {
            measureResult.measuredWidth = 0;
            measureResult.measuredHeight = 0;
            measureResult.measuredBaseline = 0;
            return;
        }
        if (constraintWidget.mParent != null) {
            int horizontalBehavior = measureResult.horizontalBehavior;
            int verticalBehavior = measureResult.verticalBehavior;
            int horizontalDimension = measureResult.horizontalDimension;
            int verticalDimension = measureResult.verticalDimension;
            int heightPadding = this.paddingTop + this.paddingBottom;
            int widthPadding = this.paddingWidth;
            // The Android View that is actually measured; its previous measured size is compared
            // with the widget's size in case 2 and in the reuse test below.
            View view = constraintWidget.mCompanionWidget;
            int widthSpec;
            switch (LibraryHelpers.ordinal(horizontalBehavior)) {
                case 0:
                    // Fixed behavior: the solver's horizontalDimension is forced as an exact size,
                    // whatever the parent allows.
                    widthSpec = View.MeasureSpec.makeMeasureSpec(horizontalDimension, View.MeasureSpec.EXACTLY);
                    break;
                case 1:
                    // -2 is WRAP_CONTENT. Example: parent EXACTLY 1000 with padding 40 gives
                    // AT_MOST 960, and an UNSPECIFIED parent gives UNSPECIFIED.
                    widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidth, widthPadding, -2);
                    break;
                // Starts as wrap content. When measureMode is 1 or 2 and any listed condition
                // holds, it is replaced by the widget's current width getWidth(), EXACTLY.
                case 2: {
                    widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidth, widthPadding, -2);
                    boolean wrapWidth = constraintWidget.mMatchConstraintDefaultWidth == 1;
                    int measureMode = measureResult.measureMode;
                    if (measureMode == 1 || measureMode == 2) {
                        boolean sameHeight = view.getMeasuredHeight() == constraintWidget.getHeight();
                        // Trace: measureMode 1, mMatchConstraintDefaultWidth 1, view measured
                        // height 200 against widget height 180, not resolved horizontally. Every
                        // condition fails, so the wrap spec stays.
                        if (measureResult.measureMode == 2 || !wrapWidth || (wrapWidth && sameHeight) || constraintWidget.isResolvedHorizontally()) {
                            widthSpec = View.MeasureSpec.makeMeasureSpec(constraintWidget.getWidth(), View.MeasureSpec.EXACTLY);
                        }
                    }
                    break;
                }
                case 3: {
                    int margin = leftAnchor != null ? leftAnchor.mMargin : 0;
                    // -1 is MATCH_PARENT, and both anchor margins (mMargin) count as padding. Example:
                    // parent EXACTLY 1000, paddingWidth 40, margins 16 and 16 gives EXACTLY 928.
                    widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidth,
                            widthPadding + (rightAnchor != null ? margin + rightAnchor.mMargin : margin), -1);
                    break;
                }
                default:
                    // Spec 0 encodes UNSPECIFIED with size 0, so an unhandled ordinal lets the
                    // View choose its own width.
                    widthSpec = 0;
                    break;
            }
            int heightSpec;
            switch (LibraryHelpers.ordinal(verticalBehavior)) {
                case 0:
                    heightSpec = View.MeasureSpec.makeMeasureSpec(verticalDimension, View.MeasureSpec.EXACTLY);
                    break;
                case 1:
                    heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeight, heightPadding, -2);
                    break;
                // Vertical mirror of case 2: the switch to EXACTLY compares the view's measured
                // width with the widget's width instead.
                case 2: {
                    heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeight, heightPadding, -2);
                    boolean wrapHeight = constraintWidget.mMatchConstraintDefaultHeight == 1;
                    int measureMode = measureResult.measureMode;
                    if (measureMode == 1 || measureMode == 2) {
                        boolean sameWidth = view.getMeasuredWidth() == constraintWidget.getWidth();
                        if (measureResult.measureMode == 2 || !wrapHeight || (wrapHeight && sameWidth) || constraintWidget.isResolvedVertically()) {
                            heightSpec = View.MeasureSpec.makeMeasureSpec(constraintWidget.getHeight(), View.MeasureSpec.EXACTLY);
                        }
                    }
                    break;
                }
                case 3: {
                    // The top and bottom margins are added only when leftAnchor and rightAnchor
                    // are non-null, the same null tests the horizontal case uses.
                    int margin = leftAnchor != null ? constraintWidget.mTop.mMargin : 0;
                    heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeight,
                            heightPadding + (rightAnchor != null ? margin + constraintWidget.mBottom.mMargin : margin), -1);
                    break;
                }
                default:
                    heightSpec = 0;
                    break;
            }
            ConstraintWidget parentWidget = constraintWidget.mParent;
            // Reuse the previous measurement when the cached-measure optimization is on and nothing changed
            if (parentWidget != null && BitFlags.hasFlag(this.layout.getOptimizationLevel(), 256)
                    && view.getMeasuredWidth() == constraintWidget.getWidth() && view.getMeasuredWidth() < parentWidget.getWidth()
                    && view.getMeasuredHeight() == constraintWidget.getHeight() && view.getMeasuredHeight() < parentWidget.getHeight()
                    && view.getBaseline() == constraintWidget.mBaselineDistance && !constraintWidget.hasBaseline()
                    && isMeasureSpecCompatible(constraintWidget.mLastHorizontalMeasureSpec, widthSpec, constraintWidget.getWidth())
                    && isMeasureSpecCompatible(constraintWidget.mLastVerticalMeasureSpec, heightSpec, constraintWidget.getHeight())) {
                // The sizes must be strictly smaller than the parent's, so a child as wide or tall
                // as its parent never takes this path. When it is taken, measuredNeedsSolverPass
                // and measuredHasBaseline keep whatever the Measure already held.
                measureResult.measuredWidth = constraintWidget.getWidth();
                measureResult.measuredHeight = constraintWidget.getHeight();
                measureResult.measuredBaseline = constraintWidget.mBaselineDistance;
                return;
            }

            // Behavior 3 is the MATCH_PARENT case above. A ratio applies in that axis only when mDimensionRatio
            // is positive.
            boolean widthMatchConstraint = horizontalBehavior == 3;
            boolean heightMatchConstraint = verticalBehavior == 3;
            // A ratio is applied to one axis only when the other axis has behavior 1 or 4, so two
            // match-constraint axes never trigger it.
            boolean heightFixedOrWrap = verticalBehavior == 4 || verticalBehavior == 1;
            boolean widthFixedOrWrap = horizontalBehavior == 4 || horizontalBehavior == 1;
            boolean widthUsesRatio = widthMatchConstraint && constraintWidget.mDimensionRatio > 0.0f;
            boolean heightUsesRatio = heightMatchConstraint && constraintWidget.mDimensionRatio > 0.0f;
            // A widget without a View returns here with measureResult untouched.
            if (view == null) {
                return;
            }
            // The cast needs ConstraintLayout params; any other LayoutParams type throws
            // ClassCastException. Only forceBaseline is read from it.
            ConstraintLayoutParams layoutParams = (ConstraintLayoutParams) view.getLayoutParams();
            int measureMode = measureResult.measureMode;
            int baseline;
            int height;
            int width;
            // When both axes are match-constraint with mMatchConstraintDefaultWidth and mMatchConstraintDefaultHeight at 0 and the mode is neither 1 nor
            // 2, the view is not measured and size 0 with baseline 0 is reported.
            if (measureMode != 1 && measureMode != 2 && widthMatchConstraint && constraintWidget.mMatchConstraintDefaultWidth == 0
                    && heightMatchConstraint && constraintWidget.mMatchConstraintDefaultHeight == 0) {
                baseline = 0;
                height = 0;
                width = 0;
            } else {
                // First pass with the behavior-derived specs; its result may still be clamped,
                // adjusted by the ratio and measured again below.
                view.measure(widthSpec, heightSpec);
                // mLastHorizontalMeasureSpec and mLastVerticalMeasureSpec keep the specs last used, which isMeasureSpecCompatible compares on the
                // next call.
                constraintWidget.mLastHorizontalMeasureSpec = widthSpec;
                constraintWidget.mLastVerticalMeasureSpec = heightSpec;
                // Cleared after each measure call, here and in the second pass.
                constraintWidget.mMeasureRequested = false;
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();
                baseline = view.getBaseline();
                // A limit of 0 or less is ignored. Example: measured 80, min 100 and max 90 give
                // max(100, 80) = 100, then min(90, 100) = 90, so the maximum wins when the two
                // conflict.
                int minWidth = constraintWidget.mMatchConstraintMinWidth;
                if (minWidth > 0) {
                    width = Math.max(minWidth, measuredWidth);
                } else {
                    width = measuredWidth;
                }
                int maxWidth = constraintWidget.mMatchConstraintMaxWidth;
                if (maxWidth > 0) {
                    width = Math.min(maxWidth, width);
                }
                int minHeight = constraintWidget.mMatchConstraintMinHeight;
                if (minHeight > 0) {
                    height = Math.max(minHeight, measuredHeight);
                } else {
                    height = measuredHeight;
                }
                int maxHeight = constraintWidget.mMatchConstraintMaxHeight;
                if (maxHeight > 0) {
                    height = Math.min(maxHeight, height);
                }
                // Apply the dimension ratio unless flag 1 is set on the layout
                if (!BitFlags.hasFlag(this.layout.getOptimizationLevel(), 1)) {
                    // The ratio runs after clamping, so it can produce a size outside the min and
                    // max.
                    if (widthUsesRatio && heightFixedOrWrap) {
                        // mDimensionRatio is width over height, rounded half up. Example: height 100, mDimensionRatio 1.5
                        // gives (int)(150 + 0.5) = 150.
                        width = (int) ((height * constraintWidget.mDimensionRatio) + 0.5f);
                    } else if (heightUsesRatio && widthFixedOrWrap) {
                        // Example: width 150, mDimensionRatio 1.5 gives (int)(100 + 0.5) = 100.
                        height = (int) ((width / constraintWidget.mDimensionRatio) + 0.5f);
                    }
                }
                // Only an axis whose value changed is forced to EXACTLY; the other keeps its first
                // spec. Example: the ratio moves width from 120 to 150, so the View is measured
                // with EXACTLY 150 and the original height spec, and whatever it then reports is
                // used even if it is not 150.
                if (measuredWidth != width || measuredHeight != height) {
                    if (measuredWidth != width) {
                        widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                    }
                    if (measuredHeight != height) {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
                    }
                    view.measure(widthSpec, heightSpec);
                    constraintWidget.mLastHorizontalMeasureSpec = widthSpec;
                    constraintWidget.mLastVerticalMeasureSpec = heightSpec;
                    constraintWidget.mMeasureRequested = false;
                    width = view.getMeasuredWidth();
                    height = view.getMeasuredHeight();
                    baseline = view.getBaseline();
                }
            }
            // View.getBaseline returns -1 when the view has no baseline.
            boolean hasBaseline = baseline != -1;
            // The solver must run again when the measured size differs from the dimension it
            // passed in.
            measureResult.measuredNeedsSolverPass = width != measureResult.horizontalDimension
                    || height != measureResult.verticalDimension;
            // forceBaseline marks a baseline even when getBaseline gave -1; measuredBaseline then
            // still carries -1.
            if (layoutParams.forceBaseline) {
                hasBaseline = true;
            }
            // A real baseline that differs from mBaselineDistance also forces another solver pass;
            // a forced -1 does not.
            if (hasBaseline && baseline != -1 && constraintWidget.mBaselineDistance != baseline) {
                measureResult.measuredNeedsSolverPass = true;
            }
            measureResult.measuredWidth = width;
            measureResult.measuredHeight = height;
            measureResult.measuredHasBaseline = hasBaseline;
            measureResult.measuredBaseline = baseline;
        }
    }
}
