/*
 * Robolectric tests of the setup wizard: walking it with the next and back buttons, each page's
 * views and stored preferences, and joining a unit against the local Firestore and sign-in
 * processes. Most steps click a view and then drain the main looper with idle, so the pager moves
 * and fragment work started by the click have run before the assertions. Pages are found through
 * the fragment manager by the pager's tag. Text inputs inside dialogs are found by a depth-first
 * search that the settings tests reuse.
 */
package cz.telrilia.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.firebase.FirebaseApp;
import com.google.android.material.materialswitch.MaterialSwitch;

import cz.telrilia.MainActivity;
import cz.telrilia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppPrefs;
import unnamed.FirestoreStandIns;
import unnamed.SetupChannelsFragment;
import unnamed.SetupRegionsFragment;
import unnamed.SetupInfoFragment;
import unnamed.SetupPermissionsFragment;
import unnamed.SetupUnitFragment;
import unnamed.CommonUtils;
import unnamed.SetupSettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the tasks queued on the paused main looper; without it, pager moves and fragment views
     * started by a click are not visible yet.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment currentPage(SetupActivity activity) {
        // The lookup relies on the pager tagging each page fragment "f" plus its item id, taken
        // here as position + 4; for example, position 0 looks up "f4" and position 5 looks up
        // "f9".
        return activity.getSupportFragmentManager().findFragmentByTag("f" + (activity.getBinding().pager.getCurrentItem() + 4));
    }

    /** The page's views: the fragment's view is the page. */
    private static View page(SetupActivity activity) {
        // requireView throws IllegalStateException when the page has no view yet, so callers idle
        // after moving the pager.
        return currentPage(activity).requireView();
    }

    @Test
    public void wizardGoesThroughItsPagesAndFinishesOnTheMainScreen() {
        // setup() takes the activity through create, start and resume before the first idle.
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
        idle();
        // Swiping is off, so in this test only the buttons move the pager.
        assertFalse(activity.getBinding().pager.isUserInputEnabled());
        List<Class<?>> pages = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<Integer> backVisibility = new ArrayList<>();
        // Seven samples and six clicks: the seventh sample is read on the closing page, so the
        // loop stops clicking at i = 6 to stay there.
        for (int i = 0; i < 7; i++) {
            pages.add(currentPage(activity).getClass());
            labels.add(activity.getBinding().nextButton.getText().toString());
            backVisibility.add(activity.getBinding().backButton.getVisibility());
            if (i < 6) {
                activity.getBinding().nextButton.performClick();
                idle();
            }
        }
        // The closing page reuses SetupInfoFragment, so the seventh entry repeats the first, and
        // the title check below tells the two apart.
        assertEquals(Arrays.asList(SetupInfoFragment.class, SetupChannelsFragment.class, SetupPermissionsFragment.class,
                SetupUnitFragment.class, SetupRegionsFragment.class, SetupSettingsFragment.class, SetupInfoFragment.class), pages);
        assertEquals(Arrays.asList("DALŠÍ", "DALŠÍ", "DALŠÍ", "DALŠÍ", "DALŠÍ", "DALŠÍ", "DOKONČIT"), labels);
        assertEquals(Integer.valueOf(View.INVISIBLE), backVisibility.get(0));
        assertEquals(Integer.valueOf(View.VISIBLE), backVisibility.get(6));
        assertEquals("Hotovo!", ((TextView) page(activity).findViewById(R.id.title)).getText().toString());
        // The channels page turned e-mail dispatches on when it was shown.
        assertTrue(CommonUtils.prefs(app).getBoolean("channel_email", false));

        // Back, then on again; a resume (refresh) keeps the page.
        activity.getBinding().backButton.performClick();
        idle();
        // Back from position 6 lands on 5; refresh is then called directly, as a resume would, and
        // the pager must not move.
        assertEquals(5, activity.getBinding().pager.getCurrentItem());
        activity.getViewModel().refresh();
        idle();
        assertEquals(5, activity.getBinding().pager.getCurrentItem());
        // This click returns to position 6, so the next click is the finishing one.
        activity.getBinding().nextButton.performClick();
        idle();

        // No idle follows, so the preference write and finish are expected within the click
        // itself.
        activity.getBinding().nextButton.performClick();
        assertTrue(CommonUtils.prefs(app).getBoolean("is_setup_done", false));
        assertTrue(activity.isFinishing());
        // getNextStartedActivity removes the intent from the queue, so a second call would not
        // return it again.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void setupPagesShowAndStoreTheirSettings() {
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
        idle();
        // Passing false for smoothScroll jumps straight to the page; position 2 is the permissions
        // page in the order the first test checks.
        activity.getBinding().pager.setCurrentItem(2, false);
        idle();
        // Permissions page: the switches follow the granted state on resume; a row opens its screen.
        View permissions = page(activity);
        MaterialSwitch overlay = permissions.findViewById(R.id.overlaySwitch);
        assertFalse(overlay.isChecked());
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        currentPage(activity).onResume();
        assertTrue(((MaterialSwitch) permissions.findViewById(R.id.notificationSwitch)).isChecked());
        permissions.findViewById(R.id.overlayButton).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());

        // Unit page, not joined.
        activity.getBinding().pager.setCurrentItem(3, false);
        idle();
        View unit = page(activity);
        // A new application has no unit stored, so the name view shows the not-joined text and the
        // disconnected group is the visible one.
        assertEquals("Nepřipojeno k jednotce", ((TextView) unit.findViewById(R.id.unitNameView)).getText().toString());
        assertEquals(View.VISIBLE, unit.findViewById(R.id.disconnectedGroup).getVisibility());
        assertEquals(View.GONE, unit.findViewById(R.id.connectedGroup).getVisibility());

        // Regions page: one choice is stored for SMS and calls alike.
        activity.getBinding().pager.setCurrentItem(4, false);
        idle();
        LinearLayout regions = page(activity).findViewById(R.id.regionsContainer);
        // The region checkboxes are children of regionsContainer; the label of child 0 is what the
        // set must contain after the click.
        MaterialCheckBox first = (MaterialCheckBox) regions.getChildAt(0);
        first.performClick();
        AppPrefs prefs = CommonUtils.prefs(app);
        assertEquals(AppPrefs.getStringSet(prefs, "active_kraje"), AppPrefs.getStringSet(prefs, "active_kraje_calls"));
        assertTrue(AppPrefs.getStringSet(prefs, "active_kraje").contains(first.getText().toString()));

        // Departure page: a row tap flips its switch; the typed countdown is stored and shown.
        activity.getBinding().pager.setCurrentItem(5, false);
        idle();
        View departure = page(activity);
        // tts_enabled is read with default true, so false proves the row tap stored false rather
        // than the key being absent.
        departure.findViewById(R.id.detailsRow).performClick();
        assertFalse(prefs.getBoolean("tts_enabled", true));
        departure.findViewById(R.id.limitRow).performClick();
        // getLatestDialog returns the dialog shown most recently, here the minutes input opened by
        // limitRow.
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText minutes = findEditText(input.findViewById(android.R.id.content));
        // The field starts at 0, the limit before any choice; after typing 7 and pressing OK, both
        // getDepartureLimit and the limitValue text show 7.
        assertEquals("0", minutes.getText().toString());
        minutes.setText("7");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(7, prefs.getDepartureLimit());
        assertEquals("Nastaveno: 7 min", ((TextView) departure.findViewById(R.id.limitValue)).getText().toString());
    }

    @Test
    public void unitPageJoinsAUnitByItsCode() throws Exception {
        // initializeApp runs only when no default app exists yet, because initializing the default
        // app twice in one process throws.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        // The seed uses Firestore's REST value encoding: each field maps to a typed value such as
        // stringValue, and integerValue carries its number as a string.
        String seed = "{\"units/U1\": {\"name\": {\"stringValue\": \"SDH Horní\"},"
                + " \"invite_code\": {\"stringValue\": \"ABC123\"}, \"member_count\": {\"integerValue\": \"2\"}}}";
        // The sign-in process gets the same secret as the Firestore process, so the app's tokens
        // are accepted.
        try (FirestoreStandIns standIns = new FirestoreStandIns(app, seed, "test-secret")) {
            SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
            idle();
            activity.getBinding().pager.setCurrentItem(3, false);
            idle();
            View unit = page(activity);
            unit.findViewById(R.id.secondButton).performClick();
            AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
            // Lower-case abc123 is typed against the seeded ABC123; the test expects it to find
            // unit U1 and the invite view to show the seeded upper-case code.
            findEditText(input.findViewById(android.R.id.content)).setText("abc123");
            input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            TextView name = unit.findViewById(R.id.unitNameView);
            // The join finishes asynchronously, so the loop alternates a looper idle with a 20 ms
            // sleep, for up to 1000 rounds, until the name appears.
            for (int i = 0; i < 1000 && !"SDH Horní".contentEquals(name.getText()); i++) {
                idle();
                Thread.sleep(20);
            }
            assertEquals("SDH Horní", name.getText().toString());
            assertEquals(View.VISIBLE, unit.findViewById(R.id.connectedGroup).getVisibility());
            assertEquals("ABC123", ((TextView) unit.findViewById(R.id.inviteCodeView)).getText().toString());
            assertEquals("U1", CommonUtils.prefs(app).getString("unit_id", null));
            // secondButton may become enabled later than the name appears, so it gets its own wait
            // of up to 500 rounds.
            for (int i = 0; i < 500 && !unit.findViewById(R.id.secondButton).isEnabled(); i++) {
                idle();
                Thread.sleep(20);
            }
            assertTrue(unit.findViewById(R.id.secondButton).isEnabled());
        }
    }

    /**
     * Depth-first in child index order: returns the view itself if it is an EditText, else the
     * first EditText found below it, or null when the tree has none. SettingsFragmentTest calls it
     * too.
     */
    public static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
