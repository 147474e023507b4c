/*
 * Robolectric tests for the update check on the About screen and for the daily check that the
 * application schedules. The first test drives a local update server through three states: a newer
 * version offered, the installed version offered, and the server closed. After each state it reads
 * the screen's texts, toasts and started intents. Every check runs off the main thread, so
 * awaitCheck polls until the check button is enabled again before the test asserts anything. The
 * second test reads the unique periodic work from WorkManager and checks its interval, its network
 * constraint and its tags.
 */
package cz.telrilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityAboutBinding;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /** Idles the main thread until the check that runs on IO has come back and re-enabled the button. */
    private static void awaitCheck(AboutActivity activity) throws InterruptedException {
        // The 15 s deadline keeps a check that never ends from hanging the test; the assert below
        // then fails with a message.
        long end = System.currentTimeMillis() + 15000;
        while (!activity.getBinding().checkButton.isEnabled() && System.currentTimeMillis() < end) {
            // Sleeping gives the background check time to finish, and idling the main looper then
            // runs whatever it posted back.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("check finished", activity.getBinding().checkButton.isEnabled());
    }

    @Test
    public void aboutScreenChecksAgainstTheUpdateServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // try-with-resources closes the server even when an assertion fails partway through.
        try (UpdateStandIn server = new UpdateStandIn(app)) {
            // A newer version: shown on open, with the download button that opens its link.
            server.offer("1.1.0");
            // setup() takes the activity through create, start and resume, so the first check is
            // already running when this returns.
            AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, new Intent(app, AboutActivity.class)).setup().get();
            ActivityAboutBinding binding = activity.getBinding();
            awaitCheck(activity);
            assertEquals("Verze 1.0.0", binding.versionText.getText().toString());
            assertEquals("Dostupná nová verze 1.1.0.", binding.statusTitle.getText().toString());
            // The activity was just opened, so the last check is reported as just now.
            assertEquals("Poslední kontrola: právě teď", binding.lastCheckText.getText().toString());
            assertEquals(View.VISIBLE, binding.downloadButton.getVisibility());
            binding.checkButton.performClick();
            awaitCheck(activity);
            // A manual check reports its result as a toast as well as on the screen.
            assertEquals("Nová verze je dostupná", ShadowToast.getTextOfLatestToast());
            binding.downloadButton.performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent.
            Intent download = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("https://updates.example/hasapp-1.1.0.apk", download.getDataString());

            // The installed version is the newest: the offer is gone.
            server.offer("1.0.0");
            binding.checkButton.performClick();
            awaitCheck(activity);
            assertEquals("Používáte nejnovější verzi", ShadowToast.getTextOfLatestToast());
            assertEquals("Používáte nejnovější dostupnou verzi.", binding.statusTitle.getText().toString());
            assertEquals(View.GONE, binding.downloadButton.getVisibility());

            // The server is down.
            server.close();
            // With the server closed, the request fails and the failure is both toasted and
            // stored.
            binding.checkButton.performClick();
            awaitCheck(activity);
            assertEquals("Kontrola aktualizace selhala", ShadowToast.getTextOfLatestToast());
            assertEquals("Poslední kontrola selhala.", binding.statusTitle.getText().toString());

            // Opened again within the hour, the screen shows the stored result without asking the server.
            AboutActivity again = Robolectric.buildActivity(AboutActivity.class).setup().get();
            awaitCheck(again);
            assertEquals("Poslední kontrola selhala.", again.getBinding().statusTitle.getText().toString());
            // The toolbar's back button finishes the first activity.
            activity.getBinding().toolbar.headerBackButton.performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void applicationStartSchedulesTheDailyUpdateCheck() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // get() blocks on the future, so the list already reflects the work that application start
        // enqueued.
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosForUniqueWork("hasapp_update_check_worker").get();
        assertEquals(1, works.size());
        WorkInfo work = works.get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        // 24 hours is 86,400,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(24), work.getPeriodicityInfo().getRepeatIntervalMillis());
        assertEquals(NetworkType.CONNECTED, work.getConstraints().getRequiredNetworkType());
        // The work must carry at least one tag.
        assertFalse(work.getTags().isEmpty());
    }
}
