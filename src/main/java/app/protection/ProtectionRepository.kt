/*
 * Reports this device's protection status to the backend. It sends a one-off notice when
 * protection stops, with a reason code, and periodic heartbeats. Both requests carry the stored
 * device id, the profile id, OS version, manufacturer and model. The heartbeat also sends whether
 * the VPN is running and whether battery optimization applies to the app. A successful heartbeat records the
 * sync time in the store, which lastSyncAt exposes, and returns the server's next heartbeat
 * interval.
 */
package app.protection

import android.content.Context
import android.os.Build
import android.os.PowerManager
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.data.remote.DeviceResult
import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.data.remote.Failure
import com.torrolin.protect.data.remote.HeartbeatRequest
import com.torrolin.protect.data.remote.ProtectionStoppedRequest
import com.torrolin.protect.data.remote.TorrolinApi
import com.torrolin.protect.data.remote.apiCall
import com.torrolin.protect.domain.model.StopReason
import kotlinx.serialization.json.Json

class ProtectionRepository(
    private val context: Context,
    private val api: TorrolinApi,
    private val store: ProtectionStore,
    private val json: Json,
) {
    val lastSyncAt = store.lastSyncAt
    val onboarded = store.onboarded

    suspend fun reportDevice(profileId: String?, reason: StopReason): DeviceResult<Unit> {
        // If RELEASE is null, the SDK level is sent as text, and a missing manufacturer or model
        // becomes "unknown", so the request never carries nulls for these fields.
        val osVersion = Build.VERSION.RELEASE ?: Build.VERSION.SDK_INT.toString()
        val manufacturer = Build.MANUFACTURER ?: "unknown"
        val model = Build.MODEL ?: "unknown"
        val result = apiCall(json) {
            api.protectionStopped(
                ProtectionStoppedRequest(
                    store.getOrCreateDeviceId(),
                    profileId,
                    reason.code,
                    osVersion,
                    manufacturer,
                    model,
                ),
            )
        }
        // The response body is discarded, so callers learn only whether the report succeeded or
        // how it failed.
        return when (result) {
            is DeviceSuccess -> DeviceSuccess(Unit)
            is Failure -> result
        }
    }

    suspend fun heartbeat(profileId: String?, vpnRunning: Boolean): DeviceResult<Long?> {
        val osVersion = Build.VERSION.RELEASE ?: Build.VERSION.SDK_INT.toString()
        val manufacturer = Build.MANUFACTURER ?: "unknown"
        val model = Build.MODEL ?: "unknown"
        val result = apiCall(json) {
            val deviceId = store.getOrCreateDeviceId()
            // The safe cast yields null if no PowerManager is returned, and the check below then
            // counts the app as optimized.
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            // True unless the app is known to be exempt from battery optimizations.
            val batteryOptimized = !(powerManager?.isIgnoringBatteryOptimizations(context.packageName) ?: false)
            api.heartbeat(
                HeartbeatRequest(
                    deviceId,
                    profileId,
                    vpnRunning,
                    batteryOptimized,
                    osVersion,
                    manufacturer,
                    model,
                ),
            )
        }
        // The sync time is written only on success, using the device clock, so a failed heartbeat
        // leaves the previous lastSyncAt in place.
        if (result is DeviceSuccess) {
            store.saveLastSyncAt(System.currentTimeMillis())
        }
        // nextHeartbeatMs is passed through as the server sent it and may be null.
        return when (result) {
            is DeviceSuccess -> DeviceSuccess(result.data.nextHeartbeatMs)
            is Failure -> result
        }
    }
}
