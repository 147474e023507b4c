/*
 * Pairs a caller-supplied settings object with a fresh current one, plus size and inset fields
 * that start at zero.
 */
package unnamed;

import android.content.Context;

/** Stand-in for material's BadgeState: the current and the overriding settings plus sizes. */
public class BadgeState {
    public final BadgeParams overridingState;
    public final BadgeParams currentState = new BadgeParams();
    public float badgeRadius;
    public float badgeWithTextRadius;
    public float badgeWidth;
    public float badgeWithTextWidth;
    public float badgeHeight;
    public float badgeWithTextHeight;
    public int horizontalInset;
    public int horizontalInsetWithText;
    public int offsetAlignmentMode;
    public int badgeFixedEdge;

    public BadgeState(Context context, BadgeParams params) {
        // A null params gets a new BadgeParams with defaults, so overridingState is never null.
        this.overridingState = params == null ? new BadgeParams() : params;
    }
}
