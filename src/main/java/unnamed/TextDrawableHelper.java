/*
 * Measures text for a drawable, caching the text's width and height. refreshTextDimens recomputes
 * both from the paint and clears textSizeDirty.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import java.lang.ref.WeakReference;

/** Stand-in for material's internal TextDrawableHelper. */
public class TextDrawableHelper {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so glyph edges are smoothed.
     */
    public final TextPaint textPaint = new TextPaint(1);
    /**
     * Weak, so this helper does not keep the drawable alive.
     */
    public final WeakReference<Drawable> delegateRef;
    public TextAppearance textAppearance;
    public TextAppearanceFontCallback fontCallback;
    public boolean textSizeDirty = true;
    public float textWidth;
    public float textHeight;

    public TextDrawableHelper(Drawable delegate) {
        this.delegateRef = new WeakReference<>(delegate);
    }

    public void refreshTextDimens(String text) {
        textWidth = text == null ? 0.0f : textPaint.measureText(text);
        // Ascent is negative above the baseline, so abs turns -12.5 into a height of 12.5.
        textHeight = Math.abs(textPaint.getFontMetrics().ascent);
        textSizeDirty = false;
    }
}
