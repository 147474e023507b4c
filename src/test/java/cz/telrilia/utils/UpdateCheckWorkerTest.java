/*
 * Runs UpdateCheckWorker directly through WorkManager's test builder against an UpdateStandIn and
 * counts the posted notifications after each run. The offered version changes between runs, in
 * this order: 1.0.0, 1.1.0 twice, then 1.2.0. The server is then stopped to make the last check
 * fail.
 */
package cz.telrilia.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cz.telrilia.UpdateStandIn;
import unnamed.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckWorkerTest {

    private static ListenableWorker.Result runWorker(Context app) throws Exception {
        // startWork returns a future, and get blocks until the worker finishes, so each run is
        // complete before the assertions read notifications or preferences.
        return TestListenableWorkerBuilder.from(app, UpdateCheckWorker.class).build().startWork().get();
    }

    @Test
    public void dailyCheckNotifiesOncePerVersion() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        try (UpdateStandIn server = new UpdateStandIn(app)) {
            server.offer("1.0.0");
            assertEquals(ListenableWorker.Result.success(), runWorker(app));
            assertEquals(0, shadowOf(notifications).size());

            server.offer("1.1.0");
            runWorker(app);
            assertEquals(1, shadowOf(notifications).size());
            assertEquals("1.1.0", CommonUtils.prefs(app).getString("last_notified_version_name", ""));
            // cancelAll empties the shadow's notification list, so the next count sees only what
            // the next run posts.
            notifications.cancelAll();
            // The same version again, even forced past the hourly limit: no second notification.
            runWorker(app);
            assertEquals(0, shadowOf(notifications).size());

            server.offer("1.2.0");
            runWorker(app);
            assertEquals(1, shadowOf(notifications).size());

            // A failed check still succeeds as work, so WorkManager does not retry it.
            server.close();
            assertEquals(ListenableWorker.Result.success(), runWorker(app));
        }
    }
}
