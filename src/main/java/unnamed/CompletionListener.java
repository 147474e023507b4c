package unnamed;

import android.media.MediaPlayer;

import cz.telrilia.AlertActivity;

/** Kind 0: when the alarm tone ends, the alert is spoken (onInit speaks when the tone ended first). */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final AlertActivity activity;
    public final int kind;

    public CompletionListener(AlertActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (!activity.fromHistory) {
            activity.speakText();
        }
    }
}
