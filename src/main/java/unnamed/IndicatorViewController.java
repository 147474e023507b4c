package unnamed;

import android.widget.TextView;

/** Stand-in for material's IndicatorViewController (the shown caption and the helper text). */
public class IndicatorViewController {
    public int captionShown;
    public TextView helperTextView;
    public CharSequence helperText;
}
