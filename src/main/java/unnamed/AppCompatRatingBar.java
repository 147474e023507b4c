/*
 * Applies tinting at construction, then lets the helper read the XML attributes with the same
 * default style; measurement uses the helper's bitmap when it has one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

/**
 * A RatingBar whose measured width follows the tile bitmap of its helper.
 */
public final class AppCompatRatingBar extends RatingBar {
  public final AppCompatProgressBarHelper ratingHelper;

  public AppCompatRatingBar(Context context, AttributeSet attrs) {
    // 2130904097 is the default style attribute
    super(context, attrs, 2130904097);
    TintHelper.apply(this, getContext());

    ratingHelper = new AppCompatProgressBarHelper(this);

    ratingHelper.init(attrs, 2130904097);
  }

  @Override
  public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    var tileBitmap = (Bitmap) ratingHelper.bitmap;

    // Without a bitmap the superclass measurement stands unchanged.
    if (tileBitmap != null) {
      // One tile width per star: a 24 px tile with 5 stars asks for 120 px, which
      // resolveSizeAndState then fits to the parent's spec, while the height is kept from the
      // superclass.
      var width = tileBitmap.getWidth() * getNumStars();
      int widthSize = View.resolveSizeAndState(width, widthMeasureSpec, 0);
      setMeasuredDimension(widthSize, getMeasuredHeight());
    }
  }
}
