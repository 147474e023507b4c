package unnamed;

import android.content.DialogInterface;

/** Stand-in for appcompat's AlertController (its dialog). */
public class AlertController {
    public DialogInterface dialog;
}
