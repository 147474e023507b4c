/*
 * Holds the text and shadow colors and the shadow radius and offsets used for styling text. The
 * constructor and applyToPaint have empty bodies, so fields stay null or zero unless assigned
 * directly.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextPaint;

/** Stand-in for material's resources.TextAppearance. */
public class TextAppearance {
    public ColorStateList textColor;
    public ColorStateList shadowColor;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;

    public TextAppearance(Context context, int id) {
    }

    public void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
    }
}
