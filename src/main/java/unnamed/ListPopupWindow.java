package unnamed;

import android.widget.PopupWindow;

/** Stand-in for appcompat's ListPopupWindow as its runnables use it. */
public class ListPopupWindow {
    public DropDownListView dropDownList;
    public int listItemExpandMaximum;
    public PopupWindow popup;

    public void show() {
    }
}
