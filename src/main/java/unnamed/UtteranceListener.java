/*
 * Relays text-to-speech progress to the alert screen's display flag: a start turns it on, and both
 * completion and error turn it off.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

import cz.telrilia.AlertActivity;

/** Keeps the alert screen's "speaking" state: on while an utterance is spoken. */
public final class UtteranceListener extends UtteranceProgressListener {
    public final AlertActivity activity;

    public UtteranceListener(AlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(String utteranceId) {
        activity.setDisplayActive(true);
    }

    @Override
    public void onDone(String utteranceId) {
        activity.setDisplayActive(false);
    }

    /**
     * An error clears the flag as well, so a failed utterance does not leave the screen marked
     * active.
     */
    @Override
    public void onError(String utteranceId) {
        activity.setDisplayActive(false);
    }
}
