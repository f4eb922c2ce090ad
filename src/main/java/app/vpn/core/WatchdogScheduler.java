/*
 * Schedules and cancels a periodic background job named torrolin-watchdog through the work manager
 * obtained from WorkManager.getInstance. Both methods catch any Exception and only log it, so
 * callers never see a failure.
 */
package app.vpn.core;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import androidx.work.WorkManager;
import androidx.work.PeriodicWorkRequest;
import androidx.work.NetworkType;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;

import com.torrolin.protect.vpn.WatchdogWorker;

public final class WatchdogScheduler {
    public static void cancelWatchdog(Context context) {
        try {
            WorkManager workManager = WorkManager.getInstance(context);
            // Cancellation is keyed by the same name used when scheduling.
            workManager.cancelUniqueWork("torrolin-watchdog");
        } catch (Exception e) {
            Log.e("TorrolinVpn", "could not cancel the watchdog", e);
        }
    }

    public static void scheduleWatchdog(Context context) {
        try {
            // The request is built with minutes as its time unit; 15 minutes is the shortest period
            // WorkManager allows.
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(WatchdogWorker.class, 15L, TimeUnit.MINUTES);
            // The only constraint is a connected network.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            builder.setConstraints(constraints);
            PeriodicWorkRequest request = builder.build();
            WorkManager workManager = WorkManager.getInstance(context);
            // Submits the single request under torrolin-watchdog; KEEP leaves a watchdog that is
            // already scheduled under that name as it is.
            workManager.enqueueUniquePeriodicWork("torrolin-watchdog", ExistingPeriodicWorkPolicy.KEEP, request);
        } catch (Exception e) {
            Log.e("TorrolinVpn", "could not schedule the watchdog", e);
        }
    }
}
