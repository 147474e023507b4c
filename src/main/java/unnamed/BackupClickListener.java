package unnamed;

import android.view.View;

import cz.telrilia.BackupActivity;

/** BackupActivity's clicks: 0 = back, 1 = export (create a file), 2 = import (open a file). */
public final class BackupClickListener implements View.OnClickListener {

    public final BackupActivity activity;
    public final int kind;

    public BackupClickListener(BackupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.exportLauncher.launch("hasapp_zaloha.json");
                break;
            default:
                // Some file managers give JSON files no JSON type, so any file may be picked.
                activity.importLauncher.launch(new String[] {"application/json", "*/*"});
                break;
        }
    }
}
