package unnamed;

import android.view.View;

/** Stand-in for material's StartCompoundLayout (prefix text and start icon). */
public class StartCompoundLayout {
    public View prefixTextView;
    public View startIconView;
}
