/*
 * One listener class serves four buttons, told apart by the kind fixed at construction; each click
 * reads and writes the shared state of the TonePickerActivity it holds (binding, selectedUri,
 * toneResId, toneName, mediaPlayer), which ToneCheckedListener also sets.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import cz.telrilia.R;
import cz.telrilia.TonePickerActivity;
import kotlin.Unit;

/**
 * The buttons of TonePickerActivity, by kind: 0 opens the document picker for a sound, 1 starts or
 * stops the preview, 2 saves the choice and closes, 3 closes (header back).
 */
public final class ToneClickListener implements View.OnClickListener {
    public final TonePickerActivity activity;
    public final int kind;

    public ToneClickListener(TonePickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TonePickerActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("audio/*");
                activity.pickerLauncher.launch(intent);
                return;
            }
            case 1: {
                MediaPlayer playing = activity.mediaPlayer;
                // A second press while a preview plays only stops it, so the button toggles.
                if (playing != null && playing.isPlaying()) {
                    activity.stopPreview();
                    return;
                }
                // Any earlier player is handed to stopPreview before a new one is made.
                activity.stopPreview();
                // The picked sound plays only when the custom radio is checked and a URI exists;
                // otherwise the current built-in toneResId plays.
                boolean custom = activity.binding.customToneRadio.isChecked() && activity.selectedUri != null;
                MediaPlayer player = custom ? MediaPlayer.create(activity, activity.selectedUri)
                        : MediaPlayer.create(activity, activity.toneResId);
                // MediaPlayer.create returns null when the sound cannot be prepared, so a toast is
                // shown and no player is kept.
                if (player == null) {
                    CommonUtils.show(activity, "Zvuk nelze p\u0159ehr\u00e1t");
                    return;
                }
                activity.mediaPlayer = player;
                // When playback ends by itself, stopPreview runs just as for a second press.
                player.setOnCompletionListener(finished -> activity.stopPreview());
                player.start();
                activity.binding.previewButton.setIconResource(R.drawable.ic_stop);
                return;
            }
            case 2: {
                // The values AlertActivity reads: the two built-in names or the picked sound's URI.
                String toneUri;
                // Same condition as the preview: a checked custom radio without a URI falls back
                // to the built-in names.
                if (activity.binding.customToneRadio.isChecked() && activity.selectedUri != null) {
                    toneUri = activity.selectedUri.toString();
                } else if (activity.toneResId == R.raw.ton_vyjezdu) {
                    toneUri = "ton_vyjezdu";
                } else {
                    // Any toneResId other than ton_vyjezdu saves hasapp_poplach.
                    toneUri = "hasapp_poplach";
                }
                String toneName = activity.toneName;
                boolean maxVolume = activity.binding.maxVolumeSwitch.isChecked();
                ((AppPrefs) activity.settingsStore.getValue()).edit(obj -> {
                    PrefsEditor editor = (PrefsEditor) obj;
                    editor.putString("selected_tone_uri", toneUri);
                    editor.putString("selected_tone_name", toneName);
                    editor.putBoolean("max_volume_enabled", maxVolume);
                    return Unit.INSTANCE;
                });
                activity.stopPreview();
                CommonUtils.show(activity, "T\u00f3n poplachu ulo\u017een");
                activity.finish();
                return;
            }
            // Kind 3 and any other value only close the screen.
            default:
                activity.finish();
                return;
        }
    }
}
