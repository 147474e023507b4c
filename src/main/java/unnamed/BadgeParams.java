/*
 * Mutable public badge settings, each starting at the value given here.
 */
package unnamed;

import java.util.Locale;

/** Stand-in for material's BadgeState$State: the badge's settings. */
public class BadgeParams {
    public Integer badgeShapeAppearanceResId = 0;
    public Integer badgeWithTextShapeAppearanceResId = 0;
    public int badgeShapeAppearanceOverlayResId;
    public int badgeWithTextShapeAppearanceOverlayResId;
    public int badgeTextAppearanceResId;
    public Integer badgeTextColor = 0;
    public int backgroundColor;
    /**
     * Alpha starts fully opaque at 255, the top of Android's 0–255 alpha range.
     */
    public int alpha = 255;
    public String text;
    /**
     * The number starts at -1 while text starts null, and both length limits start at -2.
     */
    public int number = -1;
    public int maxTextLength = -2;
    public int maxNumber = -2;
    /**
     * The locale is read once, from the JVM default at the moment this object is created.
     */
    public Locale numberLocale = Locale.getDefault();
    /**
     * A badge starts visible.
     */
    public boolean isVisible = true;
    public int badgeGravity;
    public Integer badgeHorizontalPadding = 0;
    public Integer badgeVerticalPadding = 0;
    public int horizontalOffsetWithoutText;
    public int verticalOffsetWithoutText;
    public int horizontalOffsetWithText;
    public int verticalOffsetWithText;
    public Integer additionalHorizontalOffset = 0;
    public Integer additionalVerticalOffset = 0;
    public Integer largeFontVerticalOffsetAdjustment = 0;
    public boolean autoAdjustToWithinGrandparentBounds;
}
