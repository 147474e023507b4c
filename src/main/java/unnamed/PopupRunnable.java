/*
 * Runs one of two actions on a ListPopupWindow, chosen by kind: kind 0 hides the drop-down list's
 * selection and requests a relayout, and any other kind shows the popup again so it can grow.
 * Neither action does anything when the drop-down list is null.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupRunnable implements Runnable {
    public final int kind;
    public final ListPopupWindow owner;

    public PopupRunnable(ListPopupWindow owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ListPopupWindow owner = this.owner;
        switch (this.kind) {
            case 0: {
                DropDownListView list = owner.dropDownList;
                if (list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                }
                return;
            }
            default: {
                View list = owner.dropDownList;
                // grow the popup while the list still has more items than visible rows
                if (list != null && list.isAttachedToWindow() && owner.dropDownList.getCount() > owner.dropDownList.getChildCount()
                        && owner.dropDownList.getChildCount() <= owner.listItemExpandMaximum) {
                    // The input method mode is set before show(), so the popup that is shown again
                    // is marked as not needing the input method.
                    owner.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                    owner.show();
                }
                return;
            }
        }
    }
}
