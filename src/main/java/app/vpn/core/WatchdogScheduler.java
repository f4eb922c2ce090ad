/*
 * Schedules and cancels a periodic background job named torrolin-watchdog through the work manager
 * obtained from WorkManager.getInstance. Both methods catch any Exception and only log it, so
 * callers never see a failure.
 */
package app.vpn.core;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import androidx.work.WorkManager;
import androidx.work.Tracer;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.NetworkType;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;

import com.torrolin.protect.vpn.WatchdogWorker;

import kotlin.collections.CollectionsKt;

public final class WatchdogScheduler {
    public static void cancelWatchdog(Context context) {
        try {
            WorkManager workManager = WorkManager.getInstance(context);
            Tracer tracer = workManager.getConfiguration().getTracer();
            // Cancellation is keyed by the same name used when scheduling.
            String strConcat = "CancelWorkByName_".concat("torrolin-watchdog");
            Executor taskExecutor = workManager.getConfiguration().getTaskExecutor();
            workManager.cancelUniqueWork("torrolin-watchdog");
        } catch (Exception e) {
            Log.e("TorrolinVpn", "could not cancel the watchdog", e);
        }
    }

    public static void scheduleWatchdog(Context context) {
        try {
            // The request is built with minutes as its time unit.
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(WatchdogWorker.class, 15L, TimeUnit.MINUTES);
            Constraints defaultRequest = Constraints.NONE;
            LinkedHashSet triggers = new LinkedHashSet();
            NetworkType networkType = NetworkType.CONNECTED;
            // The constraints take network type CONNECTED, four false flags, two -1 values and an
            // empty trigger set.
            Constraints constraints = new Constraints(networkType, false, false, false, false, -1L, -1L, CollectionsKt.toSet(triggers));
            WorkRequest.Builder workSpec = builder;
            workSpec.setConstraints(constraints);
            PeriodicWorkRequest request = builder.build();
            WorkManager workManager = WorkManager.getInstance(context);
            List<PeriodicWorkRequest> listSingletonList = Collections.singletonList(request);
            // Submits the single request under torrolin-watchdog, so each call schedules under that
            // same name.
            workManager.enqueueUniquePeriodicWork("torrolin-watchdog", ExistingPeriodicWorkPolicy.KEEP, request);
        } catch (Exception e) {
            Log.e("TorrolinVpn", "could not schedule the watchdog", e);
        }
    }
}
