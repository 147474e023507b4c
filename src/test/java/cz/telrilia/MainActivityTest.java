/*
 * Drives MainActivity under Robolectric through its three start-up paths. Without stored
 * preferences it forwards to the setup wizard. After the preferences are edited through
 * Function1Lambda(10), it shows the bottom-navigation tabs, keeping one fragment per tag across
 * tab switches and recreation. With a stored unit_id, it queues a push-topic subscription for that
 * unit. Fragments are found by their tags, "VYJEZDY" and "NASTAVENI". Each tab switch idles the
 * main looper so that pending fragment transactions are committed before the fragment state is
 * checked.
 */
package cz.telrilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;

import cz.telrilia.setup.SetupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ListFragment;
import unnamed.SettingsFragment;
import unnamed.CommonUtils;
import unnamed.Function1Lambda;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Counts the fragments currently held by the manager under the given tag. The tests use this
     * to prove that switching tabs or recreating the activity never leaves a duplicate fragment;
     * any count above one fails them.
     */
    private static int fragmentsTagged(FragmentManager fm, String tag) {
        int count = 0;
        for (Fragment fragment : fm.getFragments()) {
            if (tag.equals(fragment.getTag())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void firstStartForwardsToTheSetupWizard() {
        // Nothing is stored in the preferences here, so setup() runs the activity into finishing
        // itself. The intent it started instead must name SetupActivity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetupActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tabsShowTheListFirstAndKeepOneFragmentPerTag() {
        // Unlike the first test, the preferences are edited through Function1Lambda(10) before the
        // activity is built, and the test then expects the tab screen rather than the forward to
        // setup.
        CommonUtils.prefs(app).edit(new Function1Lambda(10));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment list = fm.findFragmentByTag("VYJEZDY");
        assertTrue(list instanceof ListFragment);
        // The list fragment is the primary navigation fragment, so it is the one the fragment
        // manager gives back navigation to.
        assertSame(list, fm.getPrimaryNavigationFragment());
        // Edge to edge: the root keeps its content clear of the system bars.
        android.view.View root = activity.findViewById(R.id.bottomNav).getRootView().findViewById(android.R.id.content);
        // The first child of android.R.id.content is the root of the activity's own layout, which
        // is the view that receives the insets and their padding.
        root = ((android.view.ViewGroup) root).getChildAt(0);
        // The system-bar insets are 1 left, 24 top, 3 right and 48 bottom. Only the top and bottom
        // values are expected to reappear as padding.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 24, 3, 48)).build());
        assertEquals(24, root.getPaddingTop());
        assertEquals(48, root.getPaddingBottom());

        BottomNavigationView nav = activity.findViewById(R.id.bottomNav);
        nav.setSelectedItemId(R.id.navNastaveni);
        // The tab switch commits its fragment transaction asynchronously, so the main looper must
        // run before findFragmentByTag sees the settings fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment settings = fm.findFragmentByTag("NASTAVENI");
        assertTrue(settings instanceof SettingsFragment);
        // Switching tabs hides the previous fragment instead of removing it, which is why the same
        // list instance can be shown again later.
        assertTrue(list.isHidden());
        assertFalse(settings.isHidden());

        // Back to the list: the same list fragment is shown again, the settings one hidden.
        nav.setSelectedItemId(R.id.navVyjezdy);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(list, fm.findFragmentByTag("VYJEZDY"));
        assertFalse(list.isHidden());
        assertTrue(settings.isHidden());
        // Selecting the shown tab again changes nothing.
        activity.showFragment(new ListFragment(), "VYJEZDY");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragmentsTagged(fm, "VYJEZDY"));

        // After recreation the restored fragments are used, none is added twice.
        controller.recreate();
        FragmentManager restored = controller.get().getSupportFragmentManager();
        assertEquals(1, fragmentsTagged(restored, "VYJEZDY"));
        assertEquals(1, fragmentsTagged(restored, "NASTAVENI"));
    }

    @Test
    public void aStoredUnitSubscribesItsPushTopic() {
        FirebaseApp.initializeApp(app);
        CommonUtils.prefs(app).edit(new Function1Lambda(10));
        CommonUtils.prefs(app).edit(editor -> {
            editor.putString("unit_id", "42");
            return kotlin.Unit.INSTANCE;
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls up to 50 times with a 20 ms sleep, about one second, until the Firebase topic
        // queue stored in the com.google.android.gms.appid preferences mentions unit_42. The
        // subscription is queued off the main thread.
        for (int i = 0; i < 50 && !app.getSharedPreferences("com.google.android.gms.appid", 0)
                .getString("topic_operation_queue", "").contains("unit_42"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull(activity.findViewById(R.id.bottomNav));
        // The queued entry must hold "S!unit_42" exactly, not just the topic name. The unit id
        // "42" stored above becomes the topic unit_42.
        assertTrue(app.getSharedPreferences("com.google.android.gms.appid", 0)
                .getString("topic_operation_queue", "").contains("S!unit_42"));
    }
}
