/*
 * Robolectric tests for TonePickerActivity. They choose a tone through the radio buttons or the
 * document picker, save with the action button, and then check the stored prefs, what a reopened
 * picker shows, and which sound the alert screen plays. alertTone links the picker to the alert
 * path: it posts a dispatch through FirestoreRest.showNotification, builds AlertActivity from the
 * activity start that this produces, and returns the first MediaPlayer created meanwhile. Prefs
 * come from CommonUtils.prefs, so values saved by one picker are the ones the next picker and the
 * alert screen read.
 */
package cz.telrilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AppPrefs;
import unnamed.FirestoreRest;
import unnamed.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class TonePickerActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private TonePickerActivity open() {
        return Robolectric.buildActivity(TonePickerActivity.class, new Intent(app, TonePickerActivity.class)).setup().get();
    }

    private AppPrefs prefs() {
        return CommonUtils.prefs(app);
    }

    /** The player the alert screen makes for a dispatch, started as the app's alert launcher starts it. */
    private ShadowMediaPlayer alertTone() {
        // The create listener collects every MediaPlayer shadow made from here on; the first one
        // is taken as the alert's player.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        FirestoreRest.showNotification(app, "HZS JMK: TYP: P - NB; STUPEN: I; OBEC: Brno; CAS: 12.03.2025 14:05", "+420150", 2);
        // setup takes the activity through create, start and resume so that its player exists
        // before players.get(0).
        Robolectric.buildActivity(AlertActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        return players.get(0);
    }

    @Test
    public void builtInToneAndMaxVolumeAreSaved() {
        TonePickerActivity picker = open();
        assertTrue(picker.binding.defaultToneRadio.isChecked());
        assertTrue(picker.binding.maxVolumeSwitch.isChecked());
        // Defaults before anything is saved: the built-in tone is selected, maximum volume is on,
        // and its name is shown.
        assertEquals("HasApp Poplach", picker.binding.toneNameText.getText().toString());

        // The preview plays the chosen tone and a second tap stops it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        picker.binding.departureToneRadio.performClick();
        picker.binding.previewButton.performClick();
        assertTrue(picker.mediaPlayer.isPlaying());
        picker.binding.previewButton.performClick();
        // A second tap stops the preview and sets the field to null, which is why null is asserted
        // instead of a stopped player.
        assertNull(picker.mediaPlayer);

        picker.binding.maxVolumeSwitch.performClick();
        picker.binding.actionButton.performClick();
        // The built-in departure tone is stored by its resource name, not a URI; the alert player
        // then uses R.raw.ton_vyjezdu.
        assertEquals("ton_vyjezdu", prefs().getString("selected_tone_uri", null));
        assertEquals("Tón výjezdu", prefs().getString("selected_tone_name", null));
        assertFalse(prefs().getBoolean("max_volume_enabled", true));
        assertTrue(picker.isFinishing());

        TonePickerActivity reopened = open();
        assertTrue(reopened.binding.departureToneRadio.isChecked());
        assertFalse(reopened.binding.maxVolumeSwitch.isChecked());
        assertEquals("Tón výjezdu", reopened.binding.toneNameText.getText().toString());
        assertEquals(R.raw.ton_vyjezdu, alertTone().getSourceResId());
    }

    @Test
    public void soundFromThePhoneComesFromTheDocumentPicker() {
        TonePickerActivity picker = open();
        picker.binding.customToneRadio.performClick();
        Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        assertEquals("audio/*", request.getType());
        assertTrue(request.hasCategory(Intent.CATEGORY_OPENABLE));

        // Cancelled with nothing picked before: the built-in tone stays.
        shadowOf(picker).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(picker.binding.defaultToneRadio.isChecked());

        picker.binding.customToneRadio.performClick();
        request = shadowOf(picker).getNextStartedActivityForResult().intent;
        Uri sound = Uri.parse("content://com.example.sounds/audio/siren.mp3");
        Intent picked = new Intent().setData(sound)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, picked);
        assertTrue(picker.binding.customToneRadio.isChecked());
        // The label takes the file name from the URI's last path segment.
        assertEquals("Vlastní: siren.mp3", picker.binding.customToneRadio.getText().toString());
        assertEquals(sound, app.getContentResolver().getPersistedUriPermissions().get(0).getUri());

        picker.binding.actionButton.performClick();
        assertEquals(sound.toString(), prefs().getString("selected_tone_uri", null));
        assertEquals("siren.mp3", prefs().getString("selected_tone_name", null));
        // Max volume was left on, so true is stored; the default false makes this check
        // meaningful.
        assertTrue(prefs().getBoolean("max_volume_enabled", false));

        TonePickerActivity reopened = open();
        assertTrue(reopened.binding.customToneRadio.isChecked());
        assertEquals("siren.mp3", reopened.binding.toneNameText.getText().toString());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A picked sound reaches the alert player as a data source built from its URI, while a
        // built-in tone is set by resource id.
        assertEquals(DataSource.toDataSource(app, sound), alertTone().getDataSource());
    }
}
