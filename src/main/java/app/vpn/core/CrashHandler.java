/*
 * Uncaught-exception handler that writes a crash report, logs the failure under the TorrolinVpn tag,
 * then passes the exception to the handler that was installed before it. Each of the first two
 * steps has its own catch, so a failure in one still lets the next run.
 */
package app.vpn.core;

import android.util.Log;

import kotlin.ResultKt;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previousHandler;
    public final CrashReporter crashReporter;

    public CrashHandler(CrashReporter crashReporter, Thread.UncaughtExceptionHandler previousHandler) {
        this.crashReporter = crashReporter;
        this.previousHandler = previousHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        CrashReporter crashReporter = this.crashReporter;
        try {
            crashReporter.writeReport(thread, th);
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        try {
            String message = "fatal on " + thread.getName();
            Log.e("TorrolinVpn", message, th);
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
        // previousHandler may be null, in which case handling ends after the log line.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
