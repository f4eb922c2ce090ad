/*
 * Makes the WatchdogWorker with its objects from the app component's providers; AppWorkerFactory
 * calls it when WorkManager asks for that worker.
 */
package app.di

import android.content.Context
import androidx.work.WorkerParameters
import app.guard.AppGuard
import app.profile.ProfileRepository
import app.vpn.core.VpnServiceController
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.vpn.WatchdogWorker

class WatchdogWorkerFactory(private val factory: ServiceFactory) {
    fun create(context: Context, params: WorkerParameters): WatchdogWorker {
        val component = factory.component
        return WatchdogWorker(
            context,
            params,
            component.vpnControllerProvider.get() as VpnServiceController,
            component.profileRepositoryProvider.get() as ProfileRepository,
            component.protectionStoreProvider.get() as ProtectionStore,
            component.appGuardProvider.get() as AppGuard,
        )
    }
}
