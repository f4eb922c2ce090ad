/*
 * Shared by the overlay task and its actions. It owns the context, a main-thread handler and the
 * currently attached overlay view. It also converts dp to pixels, builds the overlay's labels and
 * starts activities. overlayView is written by GuardOverlayTask and keeps the overlay from being
 * added twice.
 */
package app.guard;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import tasks.OverlayRunnable;

// Holds the guard overlay and launches activities from it.
public final class OverlayController {
    public final Context context;
    public final Handler handler;
    public GuardOverlayView overlayView;

    public OverlayController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Binding the handler to the main looper means the delayed work after a launch runs on the
        // UI thread, whichever thread called launch.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Makes a full-width, centred label: textRes is the string resource, textSize the size in sp, textColor the color,
     * bold turns on bold, and topMarginDp is the top margin in dp. For example, topMarginDp = 20 at density 3.0 gives a
     * 60 px margin.
     */
    public static final TextView createLabel(OverlayController overlayController, int textRes, float textSize, int textColor, boolean bold, int topMarginDp) {
        TextView textView = new TextView(overlayController.context);
        textView.setText(textRes);
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setGravity(17);
        if (bold) {
            textView.setTypeface(textView.getTypeface(), 1);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = overlayController.toPixels(topMarginDp);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    public final int toPixels(int dp) {
        // The float result is truncated. For example, 32 dp at density 2.625 becomes 84 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.context.getResources().getDisplayMetrics());
    }

    public final void launch(Intent intent) {
        Throwable failure = null;
        try {
            // A non-activity context needs FLAG_ACTIVITY_NEW_TASK in order to start an activity.
            this.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable th) {
            failure = th;
        }
        if (failure != null) {
            Log.w("TorrolinVpn", "overlay could not launch", failure);
        }
        // The follow-up runnable is posted 300 ms later whether or not the launch succeeded.
        this.handler.postDelayed(new OverlayRunnable(9, this), 300L);
    }
}
