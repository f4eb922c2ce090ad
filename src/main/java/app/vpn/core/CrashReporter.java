/*
 * Writes a plain-text report of a fatal exception to last_crash.txt in the app's private files
 * directory. The report starts with a header: thread name, device maker and model, Android release
 * with API level, and build display string. A blank line follows, then the stack trace as returned
 * by StringsKt.take with MAX_CHARS.
 */
package app.vpn.core;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class CrashReporter {
    private static final CrashReporterCompanion Companion = new CrashReporterCompanion();
    private static final int MAX_CHARS = 12000;
    private static final String FILE_NAME = "last_crash.txt";
    public final Context context;

    public CrashReporter(Context context) {
        this.context = context;
    }

    public final File crashFile() {
        return new File(context.getFilesDir(), FILE_NAME);
    }

    /**
     * Any IOException from opening or writing the file propagates; CrashHandler catches everything
     * this throws.
     */
    public final void writeReport(Thread thread, Throwable th) throws IOException {
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        String stackTrace = stringWriter.toString();
        String threadLine = "thread: " + thread.getName();
        String deviceLine = "device: " + Build.MANUFACTURER + " " + Build.MODEL;
        StringBuilder sb = new StringBuilder("android: ");
        sb.append(Build.VERSION.RELEASE);
        sb.append(" (API ");
        sb.append(Build.VERSION.SDK_INT);
        sb.append(")");
        String androidInfo = sb.toString();
        String buildLine = "build: " + Build.DISPLAY;
        StringBuilder report = new StringBuilder(threadLine);
        report.append("\n");
        report.append(deviceLine);
        report.append("\n");
        report.append(androidInfo);
        report.append("\n");
        report.append(buildLine);
        report.append("\n\n");
        // Example header line: "android: 14 (API 34)".
        report.append(StringsKt.take(stackTrace, MAX_CHARS));
        String reportText = report.toString();
        File file = crashFile();
        Charset charset = kotlin.text.Charsets.UTF_8;
        // writeText truncates an existing file, so only the latest report is kept, and closes the
        // file whether or not the write fails.
        FilesKt.writeText(file, reportText, charset);
    }
}
