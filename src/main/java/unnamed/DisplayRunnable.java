package unnamed;

import cz.telrilia.AlertActivity;

/** Shows the speaking state on the silence button: it stops speech while speaking, else reads again. */
public final class DisplayRunnable implements Runnable {
    public final AlertActivity activity;
    public final boolean active;

    public DisplayRunnable(AlertActivity activity, boolean active) {
        this.activity = activity;
        this.active = active;
    }

    @Override
    public void run() {
        activity.getBinding().silenceButton.setText(active ? "ZTLUMIT" : "PŘEČÍST");
    }
}
