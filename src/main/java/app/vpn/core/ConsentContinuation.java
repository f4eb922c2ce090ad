/*
 * Holds the suspended progress of the static TorrolinVpnService.refreshLoop, with a ProfileItem
 * policy, a long timeout and the service saved between suspensions. Resuming stores the value,
 * sets the sign bit of state and calls refreshLoop for the owner.
 */
package app.vpn.core;

import com.torrolin.protect.vpn.TorrolinVpnService;

public final class ConsentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public b2.ProfileItem policy;
    public int state;
    public long timeout;
    public TorrolinVpnService vpnService;
    public final TorrolinVpnService owner;

    public ConsentContinuation(TorrolinVpnService torrolinVpnService, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = torrolinVpnService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return TorrolinVpnService.refreshLoop(this.owner, null, this);
    }
}
