/*
 * Draws a badge, a filled shape with optional text or a number, placed against a corner of an
 * anchor view. BadgeState supplies the configuration. The constructor builds the shape from theme
 * shape-appearance styles, applies the text appearance and colours, and computes placement.
 * attachToAnchor stores weak references to the anchor and an optional overlay FrameLayout.
 * updateBadgeCoordinates turns the anchor rectangle, gravity, offsets and measured text into
 * centerX/centerY, half sizes and badgeBounds, then nudges the centre with adjustForClipping. draw
 * paints the shape and then the text at that centre, so coordinates must be refreshed whenever
 * text, number or anchor changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.R;

public final class BadgeDrawable extends Drawable {

    /**
     * Held weakly. Methods that need a context read it each time and return early or skip their
     * work once it has been cleared.
     */
    public final WeakReference<Context> contextRef;
    public final MaterialShapeDrawable shapeDrawable;
    public final TextDrawableHelper textHelper;
    public final BadgeState badgeState;
    /**
     * Largest number shown in full; getNumber values above it are formatted from this limit plus
     * "+". It is set once in the constructor and not recomputed later.
     */
    public final int maxCharacterCount;

    /**
     * Both references stay null until attachToAnchor, and updateBadgeCoordinates does nothing
     * while there is no anchor.
     */
    public WeakReference<View> anchorViewRef;
    public WeakReference<FrameLayout> frameLayoutRef;
    /**
     * Badge rectangle in the anchor's drawing coordinates, or the overlay FrameLayout's
     * coordinates when one is attached. It also supplies the intrinsic width and height.
     */
    public final Rect badgeBounds;
    public float centerX;
    public float centerY;
    /**
     * -1 means no fixed radius. In that case the half sizes come from the configured width and
     * height instead.
     */
    public float badgeRadius;
    public float badgeHalfWidth;
    public float badgeHalfHeight;

    public BadgeDrawable(Context context, BadgeParams params) {
        this.contextRef = new WeakReference<>(context);
        ThemeUtils.checkTheme(context, ThemeUtils.MATERIAL_CHECK_ATTRS, "Theme.MaterialComponents");

        this.badgeBounds = new Rect();
        this.textHelper = new TextDrawableHelper(this);
        TextPaint textPaint = textHelper.textPaint;
        // Centre alignment makes the x passed to drawText the midpoint of the text, which is why
        // draw passes centerX directly.
        textPaint.setTextAlign(Paint.Align.CENTER);

        this.badgeState = new BadgeState(context, params);

        // A badge showing text uses the with-text shape appearance.
        BadgeParams currentState = badgeState.currentState;
        int shapeAppearanceResId = hasText()
                ? currentState.badgeWithTextShapeAppearanceResId.intValue()
                : currentState.badgeShapeAppearanceResId.intValue();
        int shapeAppearanceThemeOverlayId = hasText()
                ? currentState.badgeWithTextShapeAppearanceOverlayResId
                : currentState.badgeShapeAppearanceOverlayResId;
        // Passed to builderFrom as the default for any corner the style leaves unset.
        AbsoluteCornerSize cornerSize = new AbsoluteCornerSize(0.0F);
        Context themedContext = new ContextThemeWrapper(context, shapeAppearanceResId);
        // An overlay id of 0 means none. A non-zero overlay is applied with force so its values
        // replace those from the base style.
        if (shapeAppearanceThemeOverlayId != 0) {
            themedContext.getTheme().applyStyle(shapeAppearanceThemeOverlayId, true);
        }
        ShapeAppearanceModel shapeAppearanceModel =
                ShapeAppearanceModel.builderFrom(
                        themedContext.obtainStyledAttributes(R.styleable.ShapeAppearance),
                        cornerSize).build();

        this.shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        updateShape();

        Context textContext = contextRef.get();
        if (textContext != null) {
            TextAppearance textAppearance =
                    new TextAppearance(textContext, currentState.badgeTextAppearanceResId);
            if (textHelper.textAppearance != textAppearance) {
                // Apply the text appearance to the paint and notify the drawable of the change.
                textHelper.textAppearance = textAppearance;
                TextAppearanceFontCallback fontCallback = textHelper.fontCallback;
                textAppearance.applyToPaint(textContext, textPaint, fontCallback);
                Reference delegateRef = textHelper.delegateRef;
                Drawable delegate = (BadgeDrawable) delegateRef.get();
                if (delegate != null) {
                    // The delegate's drawable state is copied into the paint so the colour lookups
                    // below resolve against it.
                    textPaint.drawableState = delegate.getState();
                }
                textAppearance.applyToPaint(textContext, textPaint, fontCallback);
                ColorStateList textColor = textAppearance.textColor;
                // Falls back to black when the appearance has no text colour. The shadow colour
                // falls back to 0, which is fully transparent.
                textPaint.setColor(textColor != null
                        ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
                        : Color.BLACK);
                ColorStateList shadowColor = textAppearance.shadowColor;
                int shadowColorValue = shadowColor != null
                        ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
                        : 0;
                textPaint.setShadowLayer(
                        textAppearance.shadowRadius,
                        textAppearance.shadowDx,
                        textAppearance.shadowDy,
                        shadowColorValue);
                // Marks the cached text width and height stale so the next updateBadgeCoordinates
                // measures the text again.
                textHelper.textSizeDirty = true;
                Drawable updatedDelegate = (BadgeDrawable) delegateRef.get();
                if (updatedDelegate != null) {
                    updatedDelegate.invalidateSelf();
                    ((BadgeDrawable) updatedDelegate).onStateChange(updatedDelegate.getState());
                }
                // The badge's own text colour overrides the colour the appearance just put on the
                // paint.
                textPaint.setColor(currentState.badgeTextColor.intValue());
                invalidateSelf();
                updateBadgeCoordinates();
                invalidateSelf();
            }
        }

        int maxTextLength = currentState.maxTextLength;
        if (maxTextLength != -2) {
            // Example: maxTextLength 4 gives 10^3 - 1 = 999, and maxTextLength 1 gives 0. A
            // maxTextLength of -2 takes maxNumber instead.
            this.maxCharacterCount = (int) Math.pow(10.0, maxTextLength - 1.0) - 1;
        } else {
            this.maxCharacterCount = currentState.maxNumber;
        }

        // Text size has to be measured again.
        textHelper.textSizeDirty = true;
        updateBadgeCoordinates();
        invalidateSelf();

        textHelper.textSizeDirty = true;
        updateShape();
        updateBadgeCoordinates();
        invalidateSelf();

        textPaint.setAlpha(getAlpha());
        invalidateSelf();

        ColorStateList backgroundColor = ColorStateList.valueOf(currentState.backgroundColor);
        if (shapeDrawable.drawableState.fillColor != backgroundColor) {
            shapeDrawable.setFillColor(backgroundColor);
            invalidateSelf();
        }

        textPaint.setColor(currentState.badgeTextColor.intValue());
        invalidateSelf();

        WeakReference<View> anchorRef = anchorViewRef;
        if (anchorRef != null && anchorRef.get() != null) {
            View anchorView = anchorViewRef.get();
            WeakReference<FrameLayout> layoutRef = this.frameLayoutRef;
            attachToAnchor(anchorView, layoutRef != null ? layoutRef.get() : null);
        }
        updateBadgeCoordinates();
        // draw returns without painting while the drawable is invisible, so this initial
        // visibility decides whether anything shows.
        setVisible(currentState.isVisible, false);
    }

    /**
     * Returns null both when no overlay was attached and when the overlay has been garbage
     * collected.
     */
    public final FrameLayout getFrameLayout() {
        WeakReference<FrameLayout> frameLayoutRef = this.frameLayoutRef;
        if (frameLayoutRef != null) {
            return frameLayoutRef.get();
        }
        return null;
    }

    /**
     * Views check isStateful before pushing their drawable state, so a host view will not forward
     * state changes here.
     */
    @Override
    public final boolean isStateful() {
        return false;
    }

    @Override
    public final boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha is written to both the overriding and the current state. getAlpha reads the
        // current state, and the text paint is updated at once to match.
        badgeState.overridingState.alpha = alpha;
        badgeState.currentState.alpha = alpha;
        textHelper.textPaint.setAlpha(getAlpha());
        invalidateSelf();
    }

    @Override
    public final int getAlpha() {
        return badgeState.currentState.alpha;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn with empty bounds, zero alpha or while invisible. Bounds are set by the
        // host, not by updateBadgeCoordinates.
        if (getBounds().isEmpty()) {
            return;
        }
        if (getAlpha() == 0) {
            return;
        }
        if (!isVisible()) {
            return;
        }

        shapeDrawable.draw(canvas);
        if (!hasText()) {
            return;
        }

        // Draw badge text
        String badgeText = getBadgeText();
        if (badgeText != null) {
            Rect textBounds = new Rect();
            textHelper.textPaint.getTextBounds(badgeText, 0, badgeText.length(), textBounds);
            // Subtracting the text bounds' centre puts the glyphs' visual middle on centerY.
            // Example: centerY 20 with bounds top -10 and bottom 0 gives exactCenterY -5, so y is
            // 25.
            float exactCenterY = centerY - textBounds.exactCenterY();
            // The y value is truncated when the text bounds end at or above the baseline, and
            // rounded otherwise.
            canvas.drawText(
                    badgeText,
                    centerX,
                    textBounds.bottom <= 0 ? (int) exactCenterY : Math.round(exactCenterY),
                    textHelper.textPaint);
        }
    }

    public final boolean hasText() {
        // A badge has text when explicit text is set or a number is set. hasNumber is false
        // whenever text is set, so text takes precedence.
        return badgeState.currentState.text != null || hasNumber();
    }

    public final boolean hasNumber() {
        BadgeParams savedState = badgeState.currentState;
        // A number of -1 means no number.
        return savedState.text == null && savedState.number != -1;
    }

    /**
     * Rebuilds the shape from the with-text or plain style, chosen by hasText at call time. It has
     * to run again after a change that flips hasText.
     */
    public final void updateShape() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        BadgeParams currentState = badgeState.currentState;
        int shapeAppearanceResId = hasText()
                ? currentState.badgeWithTextShapeAppearanceResId.intValue()
                : currentState.badgeShapeAppearanceResId.intValue();
        int shapeAppearanceThemeOverlayId = hasText()
                ? currentState.badgeWithTextShapeAppearanceOverlayResId
                : currentState.badgeShapeAppearanceOverlayResId;
        AbsoluteCornerSize cornerSize = new AbsoluteCornerSize(0.0F);
        Context themedContext = new ContextThemeWrapper(context, shapeAppearanceResId);
        if (shapeAppearanceThemeOverlayId != 0) {
            themedContext.getTheme().applyStyle(shapeAppearanceThemeOverlayId, true);
        }
        ShapeAppearanceModel shapeAppearanceModel =
                ShapeAppearanceModel.builderFrom(
                        themedContext.obtainStyledAttributes(R.styleable.ShapeAppearance),
                        cornerSize).build();

        shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        invalidateSelf();
    }

    public final String getBadgeText() {
        BadgeParams state = badgeState.currentState;
        BadgeParams badgeState = this.badgeState.currentState;
        String text = state.text;
        if (text != null) {
            int maxTextLength = state.maxTextLength;
            if (maxTextLength == -2
                    || text == null
                    || text.length() <= maxTextLength) {
                return text;
            }
            Context context = this.contextRef.get();
            if (context != null) {
                // Truncated text followed by an ellipsis
                return String.format(
                        context.getString(2131820627),
                        text.substring(0, maxTextLength - 1),
                        "\u2026");
            }
        } else {
            if (!hasNumber()) {
                return null;
            }
            int max = this.maxCharacterCount;
            // Example: with max 999, a number of 42 is formatted with the locale's grouping. 1500
            // instead passes 999 and "+" to the format string.
            if (max == -2 || getNumber() <= max) {
                return NumberFormat.getInstance(badgeState.numberLocale).format(getNumber());
            }
            Context context = this.contextRef.get();
            if (context != null) {
                return String.format(
                        badgeState.numberLocale, context.getString(2131820691), Integer.valueOf(max), "+");
            }
        }
        // Reached only when the context is gone while text needs truncating or a number needs
        // capping.
        return "";
    }

    /**
     * Maps the -1 sentinel to 0 so the number comparisons in getBadgeText work.
     */
    public final int getNumber() {
        int number = badgeState.currentState.number;
        if (number != -1) {
            return number;
        }
        return 0;
    }

    @Override
    public final int getIntrinsicWidth() {
        // Both sizes are 0 until updateBadgeCoordinates has run with an anchor attached.
        return badgeBounds.width();
    }

    @Override
    public final int getIntrinsicHeight() {
        return badgeBounds.height();
    }

    // Sets the anchor view to which this badge will be attached to, and the overlay FrameLayout
    // containing the anchor view if one exists.
    public final void attachToAnchor(View anchorView, FrameLayout overlayFrameLayout) {
        anchorViewRef = new WeakReference<>(anchorView);
        frameLayoutRef = new WeakReference<>(overlayFrameLayout);
        // The anchor must already have a ViewGroup parent. Clipping is switched off on that parent
        // so a badge hanging past the anchor's edge is still drawn.
        ViewGroup parent = (ViewGroup) anchorView.getParent();
        parent.setClipChildren(false);
        parent.setClipToPadding(false);
        updateBadgeCoordinates();
        invalidateSelf();
    }

    public final void updateBadgeCoordinates() {
        Context context = this.contextRef.get();
        WeakReference<View> anchorViewRef = this.anchorViewRef;
        View anchorView = anchorViewRef != null ? anchorViewRef.get() : null;
        if (context == null || anchorView == null) {
            return;
        }
        // The previous bounds are kept so the shape drawable's bounds are reset only when they
        // actually change.
        Rect oldBounds = new Rect();
        oldBounds.set(badgeBounds);
        Rect anchorRect = new Rect();
        anchorView.getDrawingRect(anchorRect);
        WeakReference<FrameLayout> frameLayoutRef = this.frameLayoutRef;
        ViewGroup frameLayout = frameLayoutRef != null ? frameLayoutRef.get() : null;
        if (frameLayout != null) {
            // getDrawingRect is in the anchor's own coordinates. With an overlay attached, the
            // rectangle is moved into the overlay's coordinates, where the badge is drawn.
            frameLayout.offsetDescendantRectToMyCoords(anchorView, anchorRect);
        }
        BadgeState state = this.badgeState;
        this.badgeRadius = hasText() ? state.badgeWithTextRadius : state.badgeRadius;

        // A set radius gives the badge a fixed size; otherwise its width and height are used.
        if (badgeRadius != -1.0F) {
            badgeHalfWidth = badgeRadius;
            badgeHalfHeight = badgeRadius;
        } else {
            // Example: with no fixed radius and a badge width of 16, the half width is 8.
            badgeHalfWidth =
                    Math.round((hasText() ? state.badgeWithTextWidth : state.badgeWidth) / 2.0F);
            badgeHalfHeight =
                    Math.round((hasText() ? state.badgeWithTextHeight : state.badgeHeight) / 2.0F);
        }

        if (hasText()) {
            // Grow the badge to fit its text plus padding.
            String badgeText = getBadgeText();
            float halfWidth = badgeHalfWidth;
            TextDrawableHelper helper = this.textHelper;
            float textWidth;
            // The cached text width is reused unless the text has been marked dirty since it was
            // last measured.
            if (!helper.textSizeDirty) {
                textWidth = helper.textWidth;
            } else {
                helper.refreshTextDimens(badgeText);
                textWidth = helper.textWidth;
            }
            // Example: half width 8, text width 20 and horizontal padding 4 give max(8, 10 + 4) =
            // 14.
            badgeHalfWidth = Math.max(
                    halfWidth,
                    textWidth / 2.0F + state.currentState.badgeHorizontalPadding.intValue());
            float halfHeight = badgeHalfHeight;
            if (helper.textSizeDirty) {
                helper.refreshTextDimens(badgeText);
            }
            float grownHalfHeight = badgeHalfHeight = Math.max(
                    halfHeight,
                    helper.textHeight / 2.0F + state.currentState.badgeVerticalPadding.intValue());

            // The width is raised to at least the half height, so the badge is never narrower than
            // it is tall.
            badgeHalfWidth = Math.max(badgeHalfWidth, grownHalfHeight);
        }

        BadgeParams params = state.currentState;
        int offsetAlignmentMode = state.offsetAlignmentMode;
        int verticalOffset = params.verticalOffsetWithoutText;
        if (hasText()) {
            verticalOffset = params.verticalOffsetWithText;
            Context localContext = this.contextRef.get();
            if (localContext != null) {
                // Adjust the offset for large font scales.
                verticalOffset = AnimationUtils.lerp(
                        verticalOffset,
                        AnimationUtils.mapRange(0.0F, 1.0F, 0.3F, 1.0F,
                                localContext.getResources().getConfiguration().fontScale - 1.0F),
                        verticalOffset - params.largeFontVerticalOffsetAdjustment.intValue());
            }
        }
        // Alignment mode 0 measures the offset to the badge edge rather than its centre. Example:
        // an offset of 10 with half height 8 gives 2, before the additional offset is added.
        int totalVerticalOffset =
                offsetAlignmentMode == 0
                        ? verticalOffset - Math.round(badgeHalfHeight)
                        : verticalOffset;
        totalVerticalOffset += params.additionalVerticalOffset.intValue();

        // Calculate Y coordinate of badge.
        int verticalGravity = params.badgeGravity;
        // Gravity values 8388691 and 8388693 measure centerY up from the anchor's bottom edge.
        // Every other value measures down from its top edge.
        if (verticalGravity != 8388691 && verticalGravity != 8388693) {
            centerY = anchorRect.top + totalVerticalOffset;
        } else {
            centerY = anchorRect.bottom - totalVerticalOffset;
        }

        // Calculate horizontal offset values.
        int totalHorizontalOffset =
                hasText() ? params.horizontalOffsetWithText : params.horizontalOffsetWithoutText;

        // Alignment mode 1 adds the state's horizontal inset, using the with-text or plain value
        // to match hasText.
        if (offsetAlignmentMode == 1) {
            totalHorizontalOffset += hasText() ? state.horizontalInsetWithText : state.horizontalInset;
        }
        totalHorizontalOffset += params.additionalHorizontalOffset.intValue();

        int horizontalGravity = params.badgeGravity;
        // Gravity values 8388659 and 8388691 take the start-side branch below.
        if (horizontalGravity != 8388659 && horizontalGravity != 8388691) {
            // Badge on the end side of the anchor.
            if (state.badgeFixedEdge == 0) {
                // Layout direction 0 is left-to-right. Example: with right edge 100, half width 8
                // and offset 12, centerX is 100 + 8 - 12 = 96.
                centerX =
                        (anchorView.getLayoutDirection() != 0)
                                ? anchorRect.left - badgeHalfWidth + totalHorizontalOffset
                                : anchorRect.right + badgeHalfWidth - totalHorizontalOffset;
            } else {
                // Here the offset is taken from the badge's full height. Example: half height 8
                // and offset 12 shift the centre by 16 - 12 = 4 beyond the edge-aligned position.
                centerX =
                        (anchorView.getLayoutDirection() == 0)
                                ? anchorRect.right - badgeHalfWidth
                                + (badgeHalfHeight * 2.0F - totalHorizontalOffset)
                                : anchorRect.left + badgeHalfWidth
                                - (badgeHalfHeight * 2.0F - totalHorizontalOffset);
            }
        } else {
            // Badge on the start side of the anchor.
            if (state.badgeFixedEdge == 0) {
                centerX =
                        (anchorView.getLayoutDirection() != 0)
                                ? anchorRect.right - badgeHalfWidth
                                + (badgeHalfHeight * 2.0F - totalHorizontalOffset)
                                : anchorRect.left + badgeHalfWidth
                                - (badgeHalfHeight * 2.0F - totalHorizontalOffset);
            } else {
                centerX =
                        (anchorView.getLayoutDirection() == 0)
                                ? anchorRect.left - badgeHalfWidth + totalHorizontalOffset
                                : anchorRect.right + badgeHalfWidth - totalHorizontalOffset;
            }
        }

        if (params.autoAdjustToWithinGrandparentBounds) {
            // Keep the badge within the bounds of the anchor's grandparent.
            ViewParent parent = getFrameLayout();
            if (parent == null) {
                parent = anchorView.getParent();
            }
            // Clipping is checked only up to the grandparent, and only when both the parent and
            // its parent are views. Otherwise no adjustment is made at all.
            if (parent instanceof View && parent.getParent() instanceof View) {
                adjustForClipping(anchorView, (View) parent.getParent());
            }
        } else {
            // A null stop view lets adjustForClipping walk up as far as the chain of non-clipping
            // ancestors goes.
            adjustForClipping(anchorView, null);
        }

        // The int casts truncate the float edges toward zero.
        badgeBounds.set(
                (int) (centerX - (badgeHalfWidth)),
                (int) (centerY - (badgeHalfHeight)),
                (int) (centerX + (badgeHalfWidth)),
                (int) (centerY + (badgeHalfHeight)));

        // Cut badge shape bounds to match the desired size.
        if (badgeRadius != -1.0F) {
            shapeDrawable.setShapeAppearanceModel(
                    shapeDrawable.drawableState.shapeAppearanceModel.withCornerSize(badgeRadius));
        }

        // The shape drawable's bounds are not set again when nothing moved.
        if (!oldBounds.equals(this.badgeBounds)) {
            shapeDrawable.setBounds(badgeBounds);
        }
    }

    /**
     * Adjust the badge center if the anchor is within a clipping view.
     *
     * @param anchorView the anchor view this badge is attached to.
     * @param stopView the ancestor at which the search for a clipping parent stops, or null.
     */
    public final void adjustForClipping(View anchorView, View stopView) {
        float translationY;
        float translationX;

        // With an overlay, the centre is already in the overlay's coordinates, so the walk starts
        // at the overlay with zero translation.
        ViewParent parent = getFrameLayout();

        if (parent == null) {
            // without an overlay frame layout, start from the anchor's own position
            translationY = anchorView.getY();
            translationX = anchorView.getX();
            parent = anchorView.getParent();
        } else {
            translationY = 0.0F;
            translationX = 0.0F;
        }

        boolean parentIsView;
        // Walks up while each ancestor's parent does not clip its children, adding each ancestor's
        // x and y. The loop stops at the first ancestor whose parent clips, at the stop view, or
        // at a non-View parent.
        while (true) {
            parentIsView = parent instanceof View;
            if (!parentIsView || parent == stopView) {
                break;
            }
            ViewParent grandparent = parent.getParent();
            if (!(grandparent instanceof ViewGroup) || ((ViewGroup) grandparent).getClipChildren()) {
                break;
            }
            View parentView = (View) parent;
            translationY += parentView.getY();
            translationX += parentView.getX();
            parent = parent.getParent();
        }

        if (parentIsView) {
            // anchorView has a non-clipping ancestor view
            float badgeTop = centerY - badgeHalfHeight + translationY;
            float badgeLeft = centerX - badgeHalfWidth + translationX;
            // A positive bottom or right value is how far the badge extends past the ancestor's
            // height or width.
            float badgeBottom =
                    centerY + (badgeHalfHeight) - ((View) parent).getHeight() + translationY;
            float badgeRight =
                    centerX + (badgeHalfWidth) - ((View) parent).getWidth() + translationX;

            // move the center back into the transformed parent container area
            if (badgeTop < 0) {
                centerY += Math.abs(badgeTop);
            }

            if (badgeLeft < 0) {
                centerX += Math.abs(badgeLeft);
            }

            if (badgeBottom > 0) {
                centerY -= Math.abs(badgeBottom);
            }

            if (badgeRight > 0) {
                centerX -= Math.abs(badgeRight);
            }
        }
    }
}
