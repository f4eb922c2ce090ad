/*
 * Builds the app's notifications on two channels, protection_status and protection_alerts.
 * createChannels registers both channels from resource strings on API 26 and above. showAlert
 * posts a one-off alert on the alerts channel. buildStatusNotification only returns the status
 * notification, and the caller posts it. Both notifications open MainActivity when tapped.
 */
package app.vpn.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torrolin.protect.MainActivity;
import com.torrolin.protect.R;

import V0.h_2;
import V0.b_2;
import R1.e_2;
import R1.f_2;
import c0.v_2;
import y2.a_2;
import z2.m_2;

public final class NotificationHelper {
    public static final NotificationHelperCompanion Companion = new NotificationHelperCompanion();
    private static final String STATUS_CHANNEL = "protection_status";
    public final Context context;
    public final h_2 notifier;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notifier = new h_2(context);
    }

    /**
     * Returns silently on API 33 and above when f_2.h reports anything other than 0 for the
     * notification permission, so callers need not check first.
     */
    public final void showAlert(String str, String str2) {
        if (Build.VERSION.SDK_INT >= 33 && f_2.h(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        b_2 builder = new b_2(this.context, "protection_alerts");
        builder.p.icon = 2131165192;
        builder.e = b_2.b(str);
        builder.f = b_2.b(str2);
        e_2 style = new e_2();
        // The body text is set both as the short content text and on the e_2 style.
        style.e = b_2.b(str2);
        builder.c(style);
        PendingIntent activity = PendingIntent.getActivity(this.context, 0, new Intent(this.context, (Class<?>) MainActivity.class).addFlags(603979776), 201326592);
        builder.g = activity;
        builder.p.flags |= 16;
        builder.h = 1;
        Notification notification = builder.a();
        // A failure to post is caught and passed to a_2.b, so an alert never throws to the caller.
        try {
            this.notifier.a(notification);
        } catch (Throwable th) {
            a_2.b(th);
        }
    }

    public final void createChannels() {
        // Notification channels exist only from API 26, so older devices skip this entirely.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        v_2.z();
        NotificationChannel statusChannel = v_2.d(this.context.getString(R.string.channel_status_name));
        statusChannel.setDescription(this.context.getString(R.string.channel_status_desc));
        v_2.n(statusChannel);
        v_2.z();
        NotificationChannel alertsChannel = v_2.t(this.context.getString(R.string.channel_alerts_name));
        alertsChannel.setDescription(this.context.getString(R.string.channel_alerts_desc));
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(NotificationManager.class);
        // If no NotificationManager is returned, neither channel is created.
        if (notificationManager != null) {
            notificationManager.createNotificationChannels(m_2.b0(new NotificationChannel[]{statusChannel, alertsChannel}));
        }
    }

    /**
     * Only builds the notification; posting it is left to the caller.
     */
    public final Notification buildStatusNotification(String str) {
        b_2 builder = new b_2(this.context, STATUS_CHANNEL);
        builder.p.icon = 2131165192;
        builder.e = b_2.b(this.context.getString(R.string.notification_title));
        // With a domain, the text uses notification_text_with_domain filled with that domain. With
        // null, the generic notification_text is used.
        String string = str != null ? this.context.getString(R.string.notification_text_with_domain, str) : null;
        String string2 = string;
        if (string == null) {
            String string3 = this.context.getString(R.string.notification_text);
            string2 = string3;
        }
        builder.f = b_2.b(string2);
        PendingIntent activity = PendingIntent.getActivity(this.context, 0, new Intent(this.context, (Class<?>) MainActivity.class).addFlags(603979776), 201326592);
        builder.g = activity;
        builder.p.flags |= 2;
        builder.i = false;
        builder.h = -2;
        builder.m = -1;
        builder.k = "service";
        Notification notification = builder.a();
        return notification;
    }
}
