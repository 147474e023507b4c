/*
 * Drives SmsCallSettingsActivity in its SMS, CALL and FORWARD modes, chosen by the MODE extra. It
 * checks what each switch stores in AppPrefs and what it asks for first. The SMS and forwarding
 * switches request a runtime permission, and the call switch requests the call-screening role
 * through RoleManager. When the permission or role is already held, the switch stores its state at
 * once. Region switches and own-number lists are kept under separate keys per mode, which later
 * screens and the call-screening test read.
 */
package cz.telrilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPrefs;
import unnamed.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class SmsCallSettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** As the settings tab opens the screen: the mode's enum name under "MODE". */
    private SmsCallSettingsActivity open(String mode) {
        // The mode is given as its enum name, so a name that matches no mode is not tried here.
        Intent intent = new Intent(app, SmsCallSettingsActivity.class).putExtra("MODE", mode);
        return Robolectric.buildActivity(SmsCallSettingsActivity.class, intent).setup().get();
    }

    private AppPrefs prefs() {
        return CommonUtils.prefs(app);
    }

    /**
     * Answers the screen's latest permission request as the system would, reusing its request
     * code. The request must name the expected permission first.
     */
    private static void answerPermission(SmsCallSettingsActivity activity, String permission, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void smsAndForwardingSwitchesAskForTheirPermission() {
        SmsCallSettingsActivity sms = open("SMS");
        MaterialSwitch toggle = sms.binding.enableSwitch;
        assertEquals("SMS poplach", sms.binding.toolbar.headerTitle.getText().toString());
        assertEquals("Povolit SMS poplach", sms.binding.enableLabel.getText().toString());
        assertEquals(View.VISIBLE, sms.binding.specialSection.getVisibility());
        // On by default, as the SMS receiver reads it; switching it off asks for nothing.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(prefs().getBoolean("channel_sms", true));

        toggle.performClick();
        // Switching it back on asks for RECEIVE_SMS. Denying it leaves the switch off and stores
        // false.
        answerPermission(sms, Manifest.permission.RECEIVE_SMS, false);
        assertEquals("Oprávnění je nutné pro tuto funkci!", ShadowToast.getTextOfLatestToast());
        assertFalse(toggle.isChecked());
        assertFalse(prefs().getBoolean("channel_sms", false));

        // An activity asks for one set of permissions at a time: the next answer goes to a new screen.
        sms = open("SMS");
        toggle = sms.binding.enableSwitch;
        toggle.performClick();
        answerPermission(sms, Manifest.permission.RECEIVE_SMS, true);
        assertTrue(toggle.isChecked());
        assertTrue(prefs().getBoolean("channel_sms", false));
        toggle.performClick();
        assertFalse(prefs().getBoolean("channel_sms", true));

        // Held already: no request, stored at once.
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS);
        ShadowActivity.PermissionsRequest last = shadowOf(sms).getLastRequestedPermission();
        toggle.performClick();
        assertSame(last, shadowOf(sms).getLastRequestedPermission());
        assertTrue(prefs().getBoolean("channel_sms", false));

        SmsCallSettingsActivity forward = open("FORWARD");
        assertEquals("Povolit přeposílání", forward.binding.enableLabel.getText().toString());
        // Forwarding has no region section.
        assertEquals(View.GONE, forward.binding.specialSection.getVisibility());
        forward.binding.enableSwitch.performClick();
        answerPermission(forward, Manifest.permission.SEND_SMS, true);
        // Granting SEND_SMS for forwarding turns on both forwarding and the SMS channel.
        assertTrue(prefs().getBoolean("forwarding_enabled", false));
        assertTrue(prefs().getBoolean("channel_sms", false));
    }

    @Test
    public void callSwitchNeedsTheScreeningRole() {
        SmsCallSettingsActivity call = open("CALL");
        MaterialSwitch toggle = call.binding.enableSwitch;
        // Robolectric's RoleManager shadow lets the test decide whether the screening role is
        // held.
        RoleManager roles = app.getSystemService(RoleManager.class);
        assertTrue(toggle.isChecked());
        toggle.performClick();

        toggle.performClick();
        // Switching the call channel on starts the system's role request for a result instead of a
        // permission request.
        Intent request = shadowOf(call).getNextStartedActivityForResult().intent;
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());
        // A cancelled role request leaves the switch off and stores false.
        shadowOf(call).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("Role pro hovory je nutná!", ShadowToast.getTextOfLatestToast());
        assertFalse(toggle.isChecked());
        assertFalse(prefs().getBoolean("channel_call", false));

        toggle.performClick();
        request = shadowOf(call).getNextStartedActivityForResult().intent;
        // The role is marked as held before the OK result arrives, since the screen checks the
        // role rather than trusting the result code alone.
        shadowOf(roles).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        shadowOf(call).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(toggle.isChecked());
        assertTrue(prefs().getBoolean("channel_call", false));

        toggle.performClick();
        assertFalse(prefs().getBoolean("channel_call", true));
        toggle.performClick();
        // With the role held, switching on again starts nothing and stores true.
        assertNull(shadowOf(call).getNextStartedActivityForResult());
        assertTrue(prefs().getBoolean("channel_call", false));
    }

    @Test
    public void regionSwitchesAreStoredPerModeAndRowsListTheirNumbers() {
        SmsCallSettingsActivity sms = open("SMS");
        LinearLayout regions = sms.binding.specialNumbersContainer;
        // Two regions and the separator between them.
        assertEquals(3, regions.getChildCount());
        LinearLayout southMoravia = (LinearLayout) regions.getChildAt(0);
        LinearLayout vysocina = (LinearLayout) regions.getChildAt(2);
        assertEquals("Kraj Vysočina", ((TextView) vysocina.getChildAt(0)).getText().toString());

        // Child 1 of a region row is its switch. Clicking south Moravia twice leaves it off, so
        // only Vysočina is stored.
        vysocina.getChildAt(1).performClick();
        southMoravia.getChildAt(1).performClick();
        southMoravia.getChildAt(1).performClick();
        assertEquals(Collections.singleton("Kraj Vysočina"), AppPrefs.getStringSet(prefs(), "active_kraje"));

        // Clicking the row itself, not its switch, opens a dialog listing the region's numbers for
        // the current mode.
        vysocina.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("Povolená čísla pro SMS v tomto kraji:"));
        assertTrue(message, message.contains("777355060, 777355061"));

        SmsCallSettingsActivity call = open("CALL");
        LinearLayout callRegions = call.binding.specialNumbersContainer;
        // CALL mode reads active_kraje_calls, so Vysočina turned on for SMS is off here.
        assertFalse(((MaterialSwitch) ((LinearLayout) callRegions.getChildAt(2)).getChildAt(1)).isChecked());
        callRegions.getChildAt(0).performClick();
        message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("Povolená čísla pro CALL v tomto kraji:"));
        // The last listed call number is 950640888, the number the call-screening test rings as
        // the region's alternative.
        assertTrue(message, message.endsWith("950640888"));
        ((LinearLayout) callRegions.getChildAt(0)).getChildAt(1).performClick();
        // Switching south Moravia on in CALL mode changes only active_kraje_calls; the SMS set
        // keeps Vysočina.
        assertEquals(Collections.singleton("Jihomoravský kraj"), AppPrefs.getStringSet(prefs(), "active_kraje_calls"));
        assertEquals(Collections.singleton("Kraj Vysočina"), AppPrefs.getStringSet(prefs(), "active_kraje"));

        // Reopened, the switch shows what was stored.
        LinearLayout reopened = open("SMS").binding.specialNumbersContainer;
        assertTrue(((MaterialSwitch) ((LinearLayout) reopened.getChildAt(2)).getChildAt(1)).isChecked());
    }

    @Test
    public void ownNumbersAreAddedAndRemoved() {
        SmsCallSettingsActivity sms = open("SMS");
        assertEquals(View.VISIBLE, sms.binding.emptyText.getVisibility());

        // Input made only of spaces adds nothing and keeps the empty text visible.
        sms.binding.numberInput.setText("   ");
        sms.binding.addButton.performClick();
        assertTrue(AppPrefs.getStringSet(prefs(), "custom_numbers").isEmpty());
        assertEquals(View.VISIBLE, sms.binding.emptyText.getVisibility());

        // Surrounding spaces are trimmed before storing. The input is then cleared and a row for
        // the number is added.
        sms.binding.numberInput.setText(" 777123456 ");
        sms.binding.addButton.performClick();
        assertEquals(Collections.singleton("777123456"), AppPrefs.getStringSet(prefs(), "custom_numbers"));
        assertEquals("", sms.binding.numberInput.getText().toString());
        assertEquals(View.GONE, sms.binding.emptyText.getVisibility());
        LinearLayout row = (LinearLayout) sms.binding.customNumbersContainer.getChildAt(0);
        assertEquals("777123456", ((TextView) row.getChildAt(0)).getText().toString());

        // Child 1 of a number row is its delete label. Deleting removes both the stored number and
        // the row, and brings the empty text back.
        TextView delete = (TextView) row.getChildAt(1);
        assertEquals("Smazat", delete.getText().toString());
        delete.performClick();
        assertTrue(AppPrefs.getStringSet(prefs(), "custom_numbers").isEmpty());
        assertEquals(0, sms.binding.customNumbersContainer.getChildCount());
        assertEquals(View.VISIBLE, sms.binding.emptyText.getVisibility());

        // Each mode keeps its own list.
        String[][] modes = {{"CALL", "call_numbers"}, {"FORWARD", "forward_numbers"}};
        for (String[] mode : modes) {
            SmsCallSettingsActivity screen = open(mode[0]);
            // The number is made unique per mode from the mode name's length: "6084" for CALL and
            // "6087" for FORWARD.
            screen.binding.numberInput.setText("608" + mode[0].length());
            screen.binding.addButton.performClick();
            Set<String> stored = AppPrefs.getStringSet(prefs(), mode[1]);
            assertEquals(Collections.singleton("608" + mode[0].length()), stored);
        }
        // Numbers added in CALL and FORWARD mode never reach the SMS list.
        assertTrue(AppPrefs.getStringSet(prefs(), "custom_numbers").isEmpty());
    }
}
