/*
 * Opens one of several system screens or web pages from a no-argument callback, with the target
 * chosen by the kind fixed at construction. Each call to invoke starts at most one activity through the
 * stored Context and returns Unit.INSTANCE on every path, so a caller cannot tell from the result
 * whether the launch worked.
 */
package app.icons;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsLinkAction implements Function0 {
    /**
     * Values 0 to 3 pick a specific screen or page; any other value, negatives included, falls
     * through to the share chooser in the default branch.
     */
    public final int kind;
    public final Context context;

    public SettingsLinkAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    // kind selects which settings screen or web link is opened
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                    Context context = this.context;
                    try {
                        // If no installed activity answers this settings action, startActivity
                        // throws ActivityNotFoundException and the catch below receives it.
                        context.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                    } catch (Throwable th) {
                        // A failure to launch is wrapped as a result and otherwise ignored
                        ResultKt.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
            case 1: {
                    Context context = this.context;
                    try {
                        // Kinds 1 to 3 differ only in the URI path; a plain VIEW intent lets the
                        // system choose which app opens it.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/dashboard")));
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
            case 2: {
                    Context context = this.context;
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example")));
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
            case 3: {
                    Context context = this.context;
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/privacy")));
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
            default: {
                    Context context = this.context;
                    try {
                        // A chooser with no title wraps the plain-text SEND intent, so the user
                        // picks the target app each time rather than a saved default being used.
                        context.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", "https://www.vendor.example/dashboard"), null));
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
