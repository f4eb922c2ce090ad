/*
 * Front end for driving TorrolinVpnService. It checks VPN consent, sends START and STOP actions to
 * the service as intents, and keeps two state flows. One flow starts at VpnStateIdle and the other
 * at null, and each is exposed through a read-only StateFlow view (state and isActive). Every start
 * goes through startServiceSafely, so failures become a false result instead of an exception.
 */
package app.vpn.core;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.util.Log;

import com.torrolin.protect.vpn.TorrolinVpnService;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.vpn.model.VpnStateIdle;
import app.vpn.model.ProtectionState;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.flow.FlowKt;

public final class VpnServiceController {
    public final Context context;
    public final MutableStateFlow<ProtectionState> mutableState;
    public final StateFlow<ProtectionState> state;
    /** The tunnel's always-on flag as the service last read it; null while no tunnel is up. */
    public final MutableStateFlow<Boolean> alwaysOn;
    /** Read-only view of alwaysOn; the guard covers the VPN settings screen while it is true. */
    public final StateFlow<Boolean> isActive;
    /**
     * Whether the VPN consent dialog has been asked for; the dashboard's retry effect clears it
     * before it starts again.
     */
    public final MutableStateFlow<Boolean> vpnPermissionRequested = StateFlowKt.MutableStateFlow(false);

    public VpnServiceController(Context context) {
        this.context = context;
        VpnStateIdle vpnStateIdle = VpnStateIdle.INSTANCE;
        MutableStateFlow<ProtectionState> stateFlow = StateFlowKt.MutableStateFlow(vpnStateIdle);
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
        MutableStateFlow<Boolean> alwaysOnFlow = StateFlowKt.MutableStateFlow(null);
        this.alwaysOn = alwaysOnFlow;
        this.isActive = FlowKt.asStateFlow(alwaysOnFlow);
    }

    /**
     * From API 26 the intent goes through ContextCompat.startForegroundService, and older versions use startService. Any
     * Exception is logged with its class name and reported as false.
     */
    public final boolean startServiceSafely(Intent intent) {
        boolean started;
        try {
            Context context = this.context;
            if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(context, intent);
            } else {
                context.startService(intent);
            }
            started = true;
        } catch (Exception e) {
            String message = "could not start the VPN service: " + e.getClass().getSimpleName();
            Log.e("TorrolinVpn", message, e);
            started = false;
        }
        return started;
    }

    /**
     * VpnService.prepare returns null once the user has already granted consent, so only that case
     * yields true. If prepare throws, consent is assumed missing.
     */
    public final boolean hasConsent() {
        boolean granted = false;
        try {
            if (VpnService.prepare(this.context) == null) {
                granted = true;
            }
        } catch (Exception e) {
            Log.e("TorrolinVpn", "VpnService.prepare threw; assuming no consent", e);
        }
        return granted;
    }

    public final boolean startVpn() {
        Intent intent = new Intent(this.context, TorrolinVpnService.class).setAction("com.torrolin.protect.START");
        return startServiceSafely(intent);
    }

    public final void disconnect() {
        Intent intent = new Intent(this.context, TorrolinVpnService.class).setAction("com.torrolin.protect.STOP");
        // Marks the stop with user_initiated set to true; whether the intent was delivered is not
        // reported back.
        startServiceSafely(intent.putExtra("user_initiated", true));
    }

    /**
     * Writes the ProtectionState into mutableState, the flow that began at VpnStateIdle.
     */
    public final void emitState(ProtectionState newState) {
        MutableStateFlow<ProtectionState> mutableState = this.mutableState;
        mutableState.getClass();
        mutableState.setValue(newState);
    }
}
