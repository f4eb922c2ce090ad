/*
 * Assembles the guard overlay's view tree: a vertical, centred, right-to-left column of title,
 * message, detail, an optional extra line and a rounded button. It then attaches the tree to the
 * window manager as a full-screen system window. OverlayController supplies the context and dp
 * conversion and records the attached view, and that record is what makes later runs return early.
 * The back key and the button both lead to the same onDismiss callback.
 */
package app.guard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrolin.protect.R;

import kotlin.jvm.functions.Function0;

import tasks.OverlayRunnable;

// Builds and shows the full-screen guard overlay, once and only with overlay permission.
public final class GuardOverlayTask implements Runnable {
    public final OverlayController controller;
    public final int messageRes;
    public final int detailRes;
    public final Integer extraRes;
    public final int buttonRes;
    public final Function0 onDismiss;

    public GuardOverlayTask(OverlayController overlayController, int messageRes, int detailRes, Integer extraRes, int buttonRes, Function0 onDismiss) {
        this.controller = overlayController;
        this.messageRes = messageRes;
        this.detailRes = detailRes;
        this.extraRes = extraRes;
        this.buttonRes = buttonRes;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void run() {
        OverlayController overlayController = this.controller;
        // An overlay that is already recorded means one is showing, so a repeat run adds nothing.
        if (overlayController.overlayView != null) {
            return;
        }
        Context context = overlayController.context;
        // Without the draw-over-apps permission the window manager would refuse the view, so the
        // task does nothing.
        if (!Settings.canDrawOverlays(context)) {
            return;
        }
        int accentColor = Color.parseColor("#2E5077");
        int detailColor = Color.parseColor("#4A5A73");
        Function0 onDismiss = this.onDismiss;
        // The root also gets onDismiss, so releasing back does the same as tapping the button.
        GuardOverlayView guardOverlayView = new GuardOverlayView(onDismiss, context);
        guardOverlayView.setOrientation(LinearLayout.VERTICAL);
        guardOverlayView.setGravity(Gravity.CENTER);
        guardOverlayView.setBackgroundColor(Color.WHITE);
        int padding = overlayController.toPixels(32);
        guardOverlayView.setPadding(padding, padding, padding, padding);
        guardOverlayView.setFocusable(true);
        guardOverlayView.setFocusableInTouchMode(true);
        // Right-to-left mirrors the children's layout.
        guardOverlayView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        guardOverlayView.addView(OverlayController.createLabel(overlayController, R.string.guard_overlay_title, 16.0f, accentColor, true, 0));
        guardOverlayView.addView(OverlayController.createLabel(overlayController, this.messageRes, 24.0f, accentColor, true, 20));
        guardOverlayView.addView(OverlayController.createLabel(overlayController, this.detailRes, 17.0f, detailColor, false, 12));
        Integer extraRes = this.extraRes;
        // A null extraRes simply leaves out the fourth label, so the button follows the detail
        // line directly.
        if (extraRes != null) {
            guardOverlayView.addView(OverlayController.createLabel(overlayController, extraRes.intValue(), 18.0f, accentColor, true, 20));
        }
        TextView textView = new TextView(context);
        textView.setText(this.buttonRes);
        textView.setTextSize(17.0f);
        textView.setTextColor(Color.WHITE);
        // Bold, applied on top of the current typeface.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setGravity(Gravity.CENTER);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(overlayController.toPixels(20));
        gradientDrawable.setColor(accentColor);
        textView.setBackground(gradientDrawable);
        int horizontalPadding = overlayController.toPixels(24);
        int verticalPadding = overlayController.toPixels(16);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // A match-parent width stretches the button across the padded column.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = overlayController.toPixels(36);
        textView.setLayoutParams(layoutParams);
        textView.setOnClickListener(new DismissClickListener(onDismiss));
        guardOverlayView.addView(textView);
        // A runnable posted to a view waits in its queue until the view is attached, so it runs
        // only after addView below.
        guardOverlayView.post(new OverlayRunnable(10, guardOverlayView));
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; older releases use
        // TYPE_SYSTEM_ALERT.
        int windowType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        // Full width and height, laid out in the whole screen, opaque.
        // FLAG_NOT_FOCUSABLE is not set, so the window can take key events, including back.
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, windowType, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.OPAQUE);
        Throwable failure = null;
        try {
            ViewManager windowManager = context.getSystemService(WindowManager.class);
            if (windowManager != null) {
                windowManager.addView(guardOverlayView, windowParams);
            }
            // The view is recorded once addView returns, or when no window manager was obtained.
            // If addView throws, the field stays null and the next run tries again.
            overlayController.overlayView = guardOverlayView;
        } catch (Throwable th) {
            failure = th;
        }
        // Any failure is logged, not rethrown, so the thread that runs this task carries on.
        if (failure != null) {
            Log.w("TorrolinVpn", "could not show the guard overlay", failure);
        }
    }
}
