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

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class NotificationHelper {
    public static final NotificationHelperCompanion Companion = new NotificationHelperCompanion();
    private static final String STATUS_CHANNEL = "protection_status";
    public final Context context;
    public final NotificationManagerCompat notifier;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notifier = NotificationManagerCompat.from(context);
    }

    /**
     * Returns silently on API 33 and above when the notification permission check reports anything
     * other than 0, so callers need not check first.
     */
    public final void showAlert(String title, String text) {
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "protection_alerts");
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(title);
        builder.setContentText(text);
        BigTextStyle style = new BigTextStyle();
        // The body text is set both as the short content text and on the BigTextStyle.
        style.bigText(text);
        builder.setStyle(style);
        PendingIntent activity = PendingIntent.getActivity(this.context, 0, new Intent(this.context, MainActivity.class).addFlags(603979776), 201326592);
        builder.setContentIntent(activity);
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        Notification notification = builder.build();
        // A failure to post is caught and wrapped by ResultKt.createFailure, so an alert never throws.
        // The alert id 1002 keeps clear of the status notification's 1001, and each alert
        // replaces the previous one.
        try {
            this.notifier.notify(1002, notification);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public final void createChannels() {
        // Notification channels exist only from API 26, so older devices skip this entirely.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        // The status channel is LOW (shown, never heard, like its PRIORITY_MIN notification)
        // without a badge, and the alerts channel HIGH (like PRIORITY_HIGH).
        NotificationChannel statusChannel = new NotificationChannel(STATUS_CHANNEL, this.context.getString(R.string.channel_status_name), NotificationManager.IMPORTANCE_LOW);
        statusChannel.setDescription(this.context.getString(R.string.channel_status_desc));
        statusChannel.setShowBadge(false);
        NotificationChannel alertsChannel = new NotificationChannel("protection_alerts", this.context.getString(R.string.channel_alerts_name), NotificationManager.IMPORTANCE_HIGH);
        alertsChannel.setDescription(this.context.getString(R.string.channel_alerts_desc));
        NotificationManager notificationManager = this.context.getSystemService(NotificationManager.class);
        // If no NotificationManager is returned, neither channel is created.
        if (notificationManager != null) {
            notificationManager.createNotificationChannels(CollectionsKt.listOf(new NotificationChannel[]{statusChannel, alertsChannel}));
        }
    }

    /**
     * Only builds the notification; posting it is left to the caller.
     */
    public final Notification buildStatusNotification(String domain) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, STATUS_CHANNEL);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(this.context.getString(R.string.notification_title));
        // With a domain, the text uses notification_text_with_domain filled with that domain. With
        // null, the generic notification_text is used.
        String domainText = domain != null ? this.context.getString(R.string.notification_text_with_domain, domain) : null;
        String text = domainText;
        if (domainText == null) {
            String genericText = this.context.getString(R.string.notification_text);
            text = genericText;
        }
        builder.setContentText(text);
        PendingIntent activity = PendingIntent.getActivity(this.context, 0, new Intent(this.context, MainActivity.class).addFlags(603979776), 201326592);
        builder.setContentIntent(activity);
        builder.setOngoing(true);
        builder.setShowWhen(false);
        builder.setPriority(NotificationCompat.PRIORITY_MIN);
        builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
        builder.setCategory("service");
        Notification notification = builder.build();
        return notification;
    }
}
