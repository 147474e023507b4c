package cz.telrilia;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import cz.telrilia.utils.UpdateCheckWorker;

import unnamed.AppHelpers;

import java.util.concurrent.TimeUnit;

public final class HasAppApplication extends Application implements Configuration.Provider {
    /**
     * WorkManager's defaults. AndroidX startup normally sets WorkManager up before onCreate; where
     * no startup provider runs (a test host), WorkManager.getInstance sets itself up from this.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The channels of the alert and the new-dispatch notifications exist from the start, so the
        // user can set them before the first dispatch.
        AppHelpers.createNotificationChannels(this);
        // Schedule the update check as unique periodic work repeating every 24 hours
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The builder clamps the flex into 5 minutes..24 hours, so it equals the 24-hour interval.
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(UpdateCheckWorker.class, 24, TimeUnit.HOURS).setConstraints(constraints).build();
        Context applicationContext = getApplicationContext();
        WorkManager workManager = WorkManager.getInstance(applicationContext);
        // The work is enqueued under a fixed name, so renaming it leaves the work scheduled under
        // the old name in place.
        workManager.enqueueUniquePeriodicWork("hasapp_update_check_worker", ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }
}
