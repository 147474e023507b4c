/*
 * A ListView made from a context alone, adding a selection-hidden setter with an empty body.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

/** Stand-in for appcompat's DropDownListView. */
public class DropDownListView extends ListView {
    public DropDownListView(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
    }
}
