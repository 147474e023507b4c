/*
 * Dialog options: the item click listener and whether the list is single-choice.
 */
package unnamed;

import android.content.DialogInterface;

/** Stand-in for appcompat's AlertController$AlertParams. */
public class AlertParams {
    public DialogInterface.OnClickListener clickListener;
    public boolean isSingleChoice;
}
