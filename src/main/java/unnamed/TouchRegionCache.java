/*
 * Copies, for each inset type, the rect lists of a WindowInsetsCompat layout into arrays indexed
 * by InsetsTypes.indexOf; both tables are filled during construction. Subclasses supply
 * applyInsets and createLayout.
 */
package unnamed;

import android.graphics.Rect;
import androidx.core.graphics.Insets;

public abstract class TouchRegionCache {
  public final Rect[][] rects;
  public final Rect[][] extraRects;

  public final void reset() {
  }

  public TouchRegionCache(WindowInsetsCompat insets) {
    rects = new Rect[10][];
    extraRects = new Rect[10][];

    // initRects runs from the constructor, so an override in a subclass runs before that
    // subclass's own fields are set.
    initRects(insets);
  }

  public TouchRegionCache() {
    this(new WindowInsetsCompat());
  }

  public abstract void applyInsets(Insets insets);

  public abstract WindowInsetsCompat createLayout();

  public void initRects(WindowInsetsCompat insets) {
    // walks the single-bit type flags 1, 2, 4, ... 512
    for (int side = 1; side <= 512; side <<= 1) {
      var rect = insets.layout.getRects(side);
      int index = InsetsTypes.indexOf(side);
      rects[index] = (Rect[]) rect.toArray(new Rect[rect.size()]);

      // Type 8 gets no extra rects, so its slot in extraRects stays null.
      if (side != 8) {
        var extraRect = insets.layout.getExtraRects(side);
        extraRects[index] = (Rect[]) extraRect.toArray(new Rect[extraRect.size()]);
      }
    }
  }

}
