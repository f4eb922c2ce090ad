/*
 * Holds the suspended progress of TorrolinVpnService.fetchDeviceConfig: the last resumed value, an
 * int state and the service. Each resumption re-enters fetchDeviceConfig with a null first
 * argument and this object.
 */
package app.vpn.core;

import com.torrolin.protect.vpn.TorrolinVpnService;

public final class ServiceStartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public TorrolinVpnService vpnService;
    public final TorrolinVpnService owner;

    public ServiceStartContinuation(TorrolinVpnService torrolinVpnService, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = torrolinVpnService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the existing lower bits, which are left unchanged.
        this.state |= Integer.MIN_VALUE;
        TorrolinVpnService torrolinVpnService = this.owner;
        TorrolinVpnServiceCompanion companion = TorrolinVpnService.Companion;
        return torrolinVpnService.fetchDeviceConfig(null, this);
    }
}
