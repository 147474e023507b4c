/*
 * Handles a tap on an alert dialog's list item. It forwards the position to the clickListener
 * stored in controller, together with the dialog held by dialogHolder, and dismisses the dialog
 * only when the list is not single-choice.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final AlertParams controller;
    public final AlertController dialogHolder;

    public DialogItemClickListener(AlertParams controller, AlertController dialogHolder) {
        this.controller = controller;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // clickListener must be set; a null value throws NullPointerException on the next line.
        DialogInterface.OnClickListener clickListener = controller.clickListener;
        clickListener.onClick(dialogHolder.dialog, position);
        // A single-choice list stays open so the choice can change; any other list closes.
        if (!controller.isSingleChoice) {
            dialogHolder.dialog.dismiss();
        }
    }
}
