/*
 * Builds the application's dependency component once and exposes it through generatedComponent().
 * On start it installs a crash-recording uncaught exception handler and creates notification
 * channels. WorkManager is initialised on demand with the configuration given here.
 * onCreate must call initComponents first, since the handler and the channel setup read
 * crashRecorder and notifications, which initComponents assigns.
 */
package com.torrolin.protect;

import androidx.work.Configuration;

import android.app.Application;
import android.util.Log;

import app.vpn.core.CrashHandler;
import app.vpn.core.CrashReporter;
import app.vpn.core.NotificationHelper;

import app.di.AppComponent;
import app.di.AppWorkerFactory;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Collections;

public final class TorrolinApp extends Application implements Configuration.Provider, GeneratedComponentManager {
    public boolean initialized = false;
    public final ApplicationComponentManager componentProvider =
            new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextModule(this)));

    @Override 
    public final Object generatedComponent() {
        return this.componentProvider.generatedComponent();
    }

    public AppWorkerFactory workerFactory;
    public NotificationHelper notifications;
    public CrashReporter crashRecorder;

    public final void initComponents() {
        // The initialized flag makes the component lookup run once even if initComponents is
        // called again; super.onCreate is still called every time.
        if (!this.initialized) {
            this.initialized = true;
            AppComponent component = (AppComponent) this.componentProvider.generatedComponent();
            // The worker factory maps exactly one worker class name to its provider; no other name
            // gets an entry here.
            this.workerFactory = new AppWorkerFactory((java.util.Map) Collections.singletonMap("com.torrolin.protect.vpn.WatchdogWorker", component.watchdogWorkerFactoryProvider));
            this.notifications = (NotificationHelper) component.notificationHelperProvider.get();
            this.crashRecorder = (CrashReporter) component.crashReporterProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(this.workerFactory).build();
    }

    @Override
    public final void onCreate() {
        initComponents();

        // Wrap the previous default handler with one that records crashes.
        // The handler that was the default before is read first and passed to CrashHandler
        // together with crashRecorder.
        Thread.setDefaultUncaughtExceptionHandler(
                new CrashHandler(this.crashRecorder, Thread.getDefaultUncaughtExceptionHandler()));

        // Create the notification channels up front. A failure here must never
        // abort app start.
        Object result;
        try {
            this.notifications.createChannels();
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable exception) {
            result = kotlin.ResultKt.createFailure(exception);
        }
        // result holds either Unit.INSTANCE on success or the wrapped exception; only a non-null
        // failure is logged.
        Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (failure != null) {
            Log.e("TorrolinVpn", "could not create notification channels", failure);
        }
    }
}
