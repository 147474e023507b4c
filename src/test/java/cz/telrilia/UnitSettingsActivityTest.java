/*
 * Robolectric tests that drive UnitSettingsActivity through creating, renaming, leaving and
 * joining a unit, with FirestoreStandIns serving the unit documents. Each action opens a text
 * dialog that type fills in and confirms. The activity's Firestore work runs off the main thread,
 * so await spins the main looper until a pref or a view shows the result. Each test opens
 * FirestoreStandIns seeded with SEED in try-with-resources and reads member counts back from its
 * documents with members. It then checks both the stored unit prefs and the views.
 */
package cz.telrilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.FirebaseApp;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPrefs;
import unnamed.FirestoreStandIns;
import unnamed.CommonUtils;
import unnamed.ActivityUnitSettingsBinding;

/**
 * Unit membership from the unit screen, against the Firestore and sign-in stand-ins (the join from
 * the setup unit page: SetupActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class UnitSettingsActivityTest {
    /**
     * One unit, U1, in Firestore REST value form: name SDH Horní, invite code ABC123 and two
     * members, the starting point for every count checked below.
     */
    private static final String SEED = "{\"units/U1\": {\"name\": {\"stringValue\": \"SDH Horní\"},"
            + " \"invite_code\": {\"stringValue\": \"ABC123\"}, \"member_count\": {\"integerValue\": \"2\"}}}";

    private final Application app = RuntimeEnvironment.getApplication();
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        // initializeApp throws if the default app already exists, so it is created only once per
        // process.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        prefs = CommonUtils.prefs(app);
    }

    /** Runs the main looper until the condition holds (the Firestore calls run on IO threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Fails after 20 seconds; each pass runs the queued main-thread tasks, then sleeps 20 ms
        // so the IO threads can progress.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * A depth-first search that returns the first EditText in the view tree, or null if there is
     * none.
     */
    private static EditText findInput(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findInput(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the open text dialog and confirms it; returns what the dialog offered first. */
    private static String type(String text) {
        // Works on the most recently shown dialog, so it must follow directly after the click that
        // opens it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findInput(dialog.getWindow().getDecorView());
        // Read before setText so a test can check a prefilled value, such as the current name in
        // the rename dialog.
        String offered = input.getText().toString();
        input.setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets main-thread reactions, such as the empty-field toast, happen before return;
        // results from Firestore still need await.
        shadowOf(Looper.getMainLooper()).idle();
        return offered;
    }

    private static int members(FirestoreStandIns standIns, String unit) throws Exception {
        // member_count is held as a Firestore integerValue string, hence parseInt.
        return Integer.parseInt(standIns.document("units/" + unit).getJSONObject("member_count").getString("integerValue"));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private String clip() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void createRenameCopyLeaveAndJoinByCode() throws Exception {
        try (FirestoreStandIns standIns = new FirestoreStandIns(app, SEED, "test-secret")) {
            UnitSettingsActivity activity = Robolectric.buildActivity(UnitSettingsActivity.class).setup().get();
            ActivityUnitSettingsBinding views = (ActivityUnitSettingsBinding) activity.binding.getValue();
            assertEquals("Nepřipojeno k jednotce", text(views.unitNameView));
            assertEquals(View.VISIBLE, views.connectButton.getVisibility());
            assertEquals(View.GONE, views.notifyButton.getVisibility());

            // Create: the new unit has one member and the screen shows it.
            views.codeButton.performClick();
            type("SDH Dolní");
            // unit_id is stored only once creation completes, so the test waits for it before
            // reading the code.
            await(() -> prefs.getString("unit_id", null) != null);
            String created = prefs.getString("unit_id", null);
            String code = prefs.getString("unit_invite_code", null);
            assertTrue(code.matches("[A-Z0-9]{6}"));
            assertEquals(1, members(standIns, created));
            assertEquals("SDH Dolní", text(views.unitNameView));
            assertEquals(code, text(views.inviteCodeView));
            assertEquals(View.GONE, views.connectButton.getVisibility());
            assertEquals(View.VISIBLE, views.notifyButton.getVisibility());
            assertEquals("Připojeno k jednotce SDH Dolní", ShadowToast.getTextOfLatestToast());

            // Copy the code and the e-mail.
            views.inviteCodeView.performClick();
            assertEquals(code, clip());
            views.emailView.performClick();
            assertEquals(code.toLowerCase() + "@units.example", clip());
            assertEquals("Zkopírováno: " + clip(), ShadowToast.getTextOfLatestToast());

            // Rename (the label-following button): the dialog offers the current name.
            assertEquals("PŘEJMENOVAT", text(views.leaveButton));
            views.leaveButton.performClick();
            // type returns the prefilled text, which must be the current name; the new name then
            // reaches prefs, the unit document and the header.
            assertEquals("SDH Dolní", type("SDH Dolní Lhota"));
            await(() -> "SDH Dolní Lhota".equals(prefs.getString("unit_name", null)));
            assertEquals("SDH Dolní Lhota", standIns.document("units/" + created).getJSONObject("name").getString("stringValue"));
            assertEquals("SDH Dolní Lhota", text(views.unitNameView));

            // Leave as the last member: the unit document is deleted.
            assertEquals("OPUSTIT JEDNOTKU", text(views.notifyButton));
            views.notifyButton.performClick();
            // The confirmation dialog has its own positive button view, found by id rather than
            // through AlertDialog.getButton.
            ShadowDialog.getLatestDialog().findViewById(R.id.dialogPositiveButton).performClick();
            await(() -> prefs.getString("unit_id", null) == null);
            // With only one member, leaving deletes the unit document and clears the local unit
            // prefs.
            assertNull(standIns.document("units/" + created));
            assertNull(prefs.getString("unit_name", null));
            assertEquals("Jednotka opuštěna", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, views.connectButton.getVisibility());

            // Join by code (typed in lower case), leave (one member less), join again.
            views.connectButton.performClick();
            // Lower-case input still matches ABC123; joining raises the count from 2 to 3.
            type("abc123");
            await(() -> "U1".equals(prefs.getString("unit_id", null)));
            assertEquals(3, members(standIns, "U1"));
            assertEquals("SDH Horní", text(views.unitNameView));
            assertEquals("ABC123", text(views.inviteCodeView));
            views.notifyButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialogPositiveButton).performClick();
            await(() -> prefs.getString("unit_id", null) == null);
            // Leaving a unit that has other members lowers the count by one and keeps the
            // document; rejoining raises it again.
            assertEquals(2, members(standIns, "U1"));
            views.connectButton.performClick();
            type("ABC123");
            await(() -> "U1".equals(prefs.getString("unit_id", null)));
            assertEquals(3, members(standIns, "U1"));
        }
    }

    @Test
    public void openingAndResumingRefreshesTheStoredUnit() throws Exception {
        try (FirestoreStandIns standIns = new FirestoreStandIns(app, SEED, "test-secret")) {
            // Stale local values for U1; opening the screen must replace the name and code with
            // those in the document.
            prefs.edit(editor -> {
                editor.putString("unit_id", "U1");
                editor.putString("unit_name", "Stará jména");
                editor.putString("unit_invite_code", "OLD111");
                return null;
            });
            UnitSettingsActivity activity = Robolectric.buildActivity(UnitSettingsActivity.class).setup().get();
            ActivityUnitSettingsBinding views = (ActivityUnitSettingsBinding) activity.binding.getValue();
            // The refresh runs after setup, off the main thread, so the view is awaited before the
            // other checks.
            await(() -> "SDH Horní".equals(text(views.unitNameView)));
            assertEquals("ABC123", text(views.inviteCodeView));
            assertEquals("abc123@units.example", text(views.emailView));
            assertEquals("ABC123", prefs.getString("unit_invite_code", null));
            // Refreshing an already stored membership does not count the user again.
            assertEquals(2, members(standIns, "U1"));
        }
    }

    @Test
    public void aWrongCodeAnEmptyFieldAndATakenNameChangeNothing() throws Exception {
        try (FirestoreStandIns standIns = new FirestoreStandIns(app, SEED, "test-secret")) {
            UnitSettingsActivity activity = Robolectric.buildActivity(UnitSettingsActivity.class).setup().get();
            ActivityUnitSettingsBinding views = (ActivityUnitSettingsBinding) activity.binding.getValue();

            views.connectButton.performClick();
            type("ZZZ999");
            await(() -> "Jednotka s tímto kódem neexistuje".equals(ShadowToast.getTextOfLatestToast()));

            views.connectButton.performClick();
            // Blank input, even spaces alone, is rejected at once with a toast, so no await is
            // needed.
            type("  ");
            assertEquals("Pole nesmí být prázdné", ShadowToast.getTextOfLatestToast());
            views.codeButton.performClick();
            // Reset so the next assertion cannot pass on the toast from the previous empty
            // attempt.
            ShadowToast.reset();
            type("");
            assertEquals("Pole nesmí být prázdné", ShadowToast.getTextOfLatestToast());

            views.codeButton.performClick();
            // A name equal to the seeded unit's name is refused.
            type("SDH Horní");
            await(() -> "Název jednotky už existuje".equals(ShadowToast.getTextOfLatestToast()));

            // After all four refused attempts the user still has no unit and U1 keeps its two
            // members.
            assertNull(prefs.getString("unit_id", null));
            assertEquals("Nepřipojeno k jednotce", text(views.unitNameView));
            assertEquals(2, members(standIns, "U1"));
        }
    }
}
