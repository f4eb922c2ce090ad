/*
 * Brings protection back after the phone has started. On BOOT_COMPLETED it takes the store and the
 * VPN controller from AppComponent's providers and runs BootRestoreTask, which keeps the
 * broadcast open through goAsync and finishes it when done.
 */
package com.torrolin.protect.vpn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.AppComponent
import app.vpn.core.BootRestoreTask
import app.vpn.core.VpnServiceController
import com.torrolin.protect.TorrolinApp
import com.torrolin.protect.data.local.ProtectionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BootReceiver : BroadcastReceiver() {
    /** Set in onReceive, before BootRestoreTask reads them. */
    lateinit var store: ProtectionStore
    lateinit var controller: VpnServiceController

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val component = (context.applicationContext as TorrolinApp).generatedComponent() as AppComponent
        store = component.protectionStoreProvider.get() as ProtectionStore
        controller = component.vpnControllerProvider.get() as VpnServiceController
        val pendingResult = goAsync()
        // onReceive returns at once; the restore outlives it on a scope of its own.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            BootRestoreTask(this@BootReceiver, context, pendingResult).invoke()
        }
    }
}
