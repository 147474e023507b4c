package unnamed;

import androidx.appcompat.app.AlertDialog;

/** The open dialog that content put into it closes once the user has chosen. */
public final class SelectionState {

    public final AlertDialog dialog;

    public SelectionState(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
