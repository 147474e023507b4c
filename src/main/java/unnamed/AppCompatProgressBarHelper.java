package unnamed;

import android.util.AttributeSet;
import android.view.View;

/** Stand-in for appcompat's AppCompatProgressBarHelper as AppCompatRatingBar uses it: the view and its tile bitmap. */
public class AppCompatProgressBarHelper {
    public View view;
    public Object bitmap;

    public AppCompatProgressBarHelper(View view) {
        this.view = view;
    }

    public void init(AttributeSet attrs, int defStyleAttr) {
    }
}
