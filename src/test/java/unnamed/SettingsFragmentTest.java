/*
 * Robolectric tests of the settings tab: which screen each row starts, the test-alarm
 * confirmation, the departure-limit and navigation choice dialogs, switch persistence across
 * recreate, permission and channel subtitles refreshed on resume, and the update dot fed by an
 * UpdateStandIn. openTab keeps the ActivityController in a field, so tests can recreate, pause and
 * resume the same activity and read the intents it started. Choice dialogs are read through
 * option, which finds a button by its visible label.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import cz.telrilia.AboutActivity;
import cz.telrilia.AlertActivity;
import cz.telrilia.BackupActivity;
import cz.telrilia.MainActivity;
import cz.telrilia.R;
import cz.telrilia.SmsCallSettingsActivity;
import cz.telrilia.TonePickerActivity;
import cz.telrilia.UnitSettingsActivity;
import cz.telrilia.UpdateStandIn;
import cz.telrilia.databinding.FragmentNastaveniBinding;
import cz.telrilia.setup.SetupActivity;
import cz.telrilia.utils.SettingRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Set by openTab; clickAndGetStarted and the lifecycle calls need it, so openTab must run
     * first in each test.
     */
    private ActivityController<MainActivity> controller;

    /** The settings tab, opened from the main screen's bottom navigation. */
    private SettingsFragment openTab() {
        // Function1Lambda(10) is applied before MainActivity is built, as ListFragmentTest does
        // before showing the main screen.
        CommonUtils.prefs(app).edit(new Function1Lambda(10));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.bottomNav)).setSelectedItemId(R.id.navNastaveni);
        // The idle lets the tab switch finish before the fragment is looked up by its NASTAVENI
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsFragment) controller.get().getSupportFragmentManager().findFragmentByTag("NASTAVENI");
    }

    private static String subtitle(SettingRow row) {
        // The subtitle is read as displayed, so tests check formatting, not just the stored value.
        return row.subtitleView.getText().toString();
    }

    private Intent clickAndGetStarted(View row) {
        row.performClick();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    /** The option button of the open choice dialog with this label. */
    private static MaterialButton option(String label) {
        // Expects dialogFrame to hold one column whose children are all MaterialButtons, so any
        // other child fails the cast; if no label matches, the AssertionError fails the test.
        ViewGroup frame = ShadowDialog.getLatestDialog().findViewById(R.id.dialogFrame);
        ViewGroup column = (ViewGroup) frame.getChildAt(0);
        for (int i = 0; i < column.getChildCount(); i++) {
            MaterialButton button = (MaterialButton) column.getChildAt(i);
            if (button.getText().toString().equals(label)) {
                return button;
            }
        }
        throw new AssertionError("no option " + label);
    }

    @Test
    public void rowsOpenTheirScreens() {
        FragmentNastaveniBinding rows = openTab().getBinding();
        // Each call takes the intent off the activity's queue, so the rows are checked one after
        // another on the same activity.
        assertEquals(AboutActivity.class.getName(), clickAndGetStarted(rows.rowAbout).getComponent().getClassName());
        assertEquals(BackupActivity.class.getName(), clickAndGetStarted(rows.rowBackup).getComponent().getClassName());
        assertEquals(TonePickerActivity.class.getName(), clickAndGetStarted(rows.rowTones).getComponent().getClassName());
        assertEquals(UnitSettingsActivity.class.getName(), clickAndGetStarted(rows.rowUnit).getComponent().getClassName());
        assertEquals(SetupActivity.class.getName(), clickAndGetStarted(rows.rowSetup).getComponent().getClassName());
        Intent sms = clickAndGetStarted(rows.rowSms);
        assertEquals(SmsCallSettingsActivity.class.getName(), sms.getComponent().getClassName());
        // The SMS, call and forwarding rows are told apart by their MODE extra: SMS, CALL and
        // FORWARD.
        assertEquals("SMS", sms.getStringExtra("MODE"));
        assertEquals("CALL", clickAndGetStarted(rows.rowCall).getStringExtra("MODE"));
        assertEquals("FORWARD", clickAndGetStarted(rows.rowForwarding).getStringExtra("MODE"));
    }

    @Test
    public void testAlarmRaisesTheAlertScreenAfterConfirmation() {
        FragmentNastaveniBinding rows = openTab().getBinding();
        rows.rowGeneral.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Zkušební poplach", ((android.widget.TextView) confirm.findViewById(R.id.dialogTitle)).getText().toString());
        // peekNextStartedActivity leaves the queue unchanged; it shows nothing starts before the
        // positive button is clicked.
        assertTrue(shadowOf(app).peekNextStartedActivity() == null);
        confirm.findViewById(R.id.dialogPositiveButton).performClick();
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertActivity.class.getName(), alert.getComponent().getClassName());
        assertTrue(alert.getStringExtra("SMS_BODY").contains("ZKUŠEBNÍ POPLACH"));
        // FROM_HISTORY is read with default false, so this also passes when the extra is absent.
        assertFalse(alert.getBooleanExtra("FROM_HISTORY", false));
    }

    @Test
    public void departureLimitAndNavigationAreStoredAndShown() {
        SettingsFragment fragment = openTab();
        FragmentNastaveniBinding rows = fragment.getBinding();
        assertEquals("Vypnuto", subtitle(rows.rowAutoOff));
        rows.rowAutoOff.performClick();
        // The current choice is drawn in bold; before any pick, the Vypnuto option is the bold
        // one.
        assertEquals(Typeface.BOLD, option("Vypnuto").getTypeface().getStyle());
        option("5 minut").performClick();
        assertEquals(5, fragment.getPrefs().getDepartureLimit());
        assertEquals("Nastaveno: 5 min", subtitle(rows.rowAutoOff));

        // Custom: the input starts with the current limit; a limit outside the presets selects "Vlastní...".
        rows.rowAutoOff.performClick();
        option("Vlastní...").performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText minutes = cz.telrilia.setup.SetupActivityTest.findEditText(input.findViewById(android.R.id.content));
        assertEquals("5", minutes.getText().toString());
        minutes.setText("12");
        // The idle runs after OK so the stored 12 and the updated subtitle are in place before
        // they are read.
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, fragment.getPrefs().getDepartureLimit());
        assertEquals("Nastaveno: 12 min", subtitle(rows.rowAutoOff));
        rows.rowAutoOff.performClick();
        assertEquals(Typeface.BOLD, option("Vlastní...").getTypeface().getStyle());
        option("Vypnuto").performClick();
        assertEquals("Vypnuto", subtitle(rows.rowAutoOff));

        assertEquals("Google Mapy", subtitle(rows.rowNavigation));
        rows.rowNavigation.performClick();
        option("Mapy.com").performClick();
        // The stored value is the key mapycz while the subtitle shows the label Mapy.com, so key
        // and label are checked separately.
        assertEquals("mapycz", fragment.getPrefs().getString("navigation_map", null));
        assertEquals("Mapy.com", subtitle(rows.rowNavigation));
    }

    @Test
    public void switchesPersistAndPermissionRowsFollowTheGrants() {
        SettingsFragment fragment = openTab();
        FragmentNastaveniBinding rows = fragment.getBinding();
        assertTrue(rows.rowTts.getSwitch().isChecked());
        rows.rowTts.getSwitch().performClick();
        rows.rowAutoReject.getSwitch().performClick();
        assertFalse(fragment.getPrefs().getBoolean("tts_enabled", true));
        // recreate destroys and rebuilds the activity, so the fragment and its binding are looked
        // up again; the switch states must then come from the stored preferences.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (SettingsFragment) controller.get().getSupportFragmentManager().findFragmentByTag("NASTAVENI");
        rows = fragment.getBinding();
        assertFalse(rows.rowTts.getSwitch().isChecked());
        assertTrue(rows.rowAutoReject.getSwitch().isChecked());

        // Do Not Disturb: without policy access the switch stays off and opens the access list.
        assertFalse(rows.rowDnd.getSwitch().isChecked());
        rows.rowDnd.getSwitch().performClick();
        assertFalse(rows.rowDnd.getSwitch().isChecked());
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Policy access is granted through the NotificationManager shadow, and the DND switch
        // shows it only after the pause and resume below.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);

        // Permission rows and channel subtitles are read again on resume.
        assertFalse(rows.rowNotifications.getSwitch().isChecked());
        // SMS and calls are on unless turned off (as the receivers read them), here without their permissions.
        assertEquals("Neaktivní (chybějící oprávnění)", subtitle(rows.rowSms));
        assertEquals("Neaktivní (chybějící oprávnění)", subtitle(rows.rowCall));
        assertEquals("Nepřipojeno", subtitle(rows.rowUnit));
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The rowSms subtitle ends with chybějící oprávnění before any change; after
        // StringLambda(7, channel_sms) and a resume it is Neaktivní; after RECEIVE_SMS is granted
        // and StringLambda(8, channel_sms) is applied, it is Aktivní.
        fragment.getPrefs().edit(new StringLambda(7, "channel_sms"));
        fragment.getPrefs().edit(editor -> {
            editor.putString("unit_name", "SDH Test");
            return kotlin.Unit.INSTANCE;
        });
        // pause then resume keeps the same fragment, so the existing rows binding stays valid
        // while the rows are read again.
        controller.pause().resume();
        assertTrue(rows.rowNotifications.getSwitch().isChecked());
        assertTrue(rows.rowDnd.getSwitch().isChecked());
        assertEquals("Neaktivní", subtitle(rows.rowSms));
        // A stored unit name alone still gives Neaktivní; after Function1Lambda(11) the subtitle
        // shows the name in parentheses.
        assertEquals("Neaktivní", subtitle(rows.rowUnit));
        shadowOf(app).grantPermissions("android.permission.RECEIVE_SMS");
        fragment.getPrefs().edit(new StringLambda(8, "channel_sms"));
        fragment.getPrefs().edit(new Function1Lambda(11));
        controller.pause().resume();
        assertEquals("Aktivní", subtitle(rows.rowSms));
        assertEquals("Aktivní (SDH Test)", subtitle(rows.rowUnit));
        // A tap on a permission row's switch opens its screen instead of storing anything.
        rows.rowOverlay.getSwitch().performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(rows.rowOverlay.getSwitch().isChecked());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDotAndIsAnnouncedOnce() throws Exception {
        // 1.1.0 is offered before openTab, so a check made while the activity starts already sees
        // it.
        try (UpdateStandIn server = new UpdateStandIn(app)) {
            server.offer("1.1.0");
            SettingsFragment fragment = openTab();
            View dot = fragment.getBinding().rowAbout.getDotUpdate();
            // The check finishes asynchronously; up to 500 rounds of a 20 ms sleep and a looper
            // idle wait for the dot to appear.
            for (int i = 0; i < 500 && dot.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, dot.getVisibility());
            // The stored last_notified_version_name and exactly one notification show the version
            // was announced once.
            assertEquals("1.1.0", fragment.getPrefs().getString("last_notified_version_name", null));
            assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
        }
    }
}
