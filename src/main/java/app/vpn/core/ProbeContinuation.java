/*
 * Holds the suspended progress of TorrolinVpnService.establishTunnel, keeping a ProfileItem policy,
 * a long timeout and the service in fields between suspensions. Each resumption records the value,
 * sets the sign bit of state and re-enters establishTunnel with a null first argument.
 */
package app.vpn.core;

import com.torrolin.protect.vpn.TorrolinVpnService;

public final class ProbeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public b2.ProfileItem policy;
    public int state;
    public long timeout;
    public TorrolinVpnService vpnService;
    public final TorrolinVpnService owner;

    public ProbeContinuation(TorrolinVpnService torrolinVpnService, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = torrolinVpnService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        TorrolinVpnService torrolinVpnService = this.owner;
        TorrolinVpnServiceCompanion companion = TorrolinVpnService.Companion;
        return torrolinVpnService.establishTunnel(null, this);
    }
}
