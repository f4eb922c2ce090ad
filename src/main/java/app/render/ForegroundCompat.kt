/*
 * Puts a service in the foreground on API level 34 and above, where the call has to name a
 * foreground-service type that the manifest declares for the service.
 */
package app.render

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.annotation.RequiresApi

object ForegroundCompat {
    /**
     * Same notification id (1001) as the call below API level 34. The type is systemExempted, the
     * one Android gives VPN apps; TorrolinVpnService is declared with
     * android:foregroundServiceType="systemExempted" in the manifest.
     */
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun startForeground(service: Service, notification: Notification) {
        service.startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED)
    }
}
