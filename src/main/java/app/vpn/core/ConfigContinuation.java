/*
 * Holds the suspended progress of the static TorrolinVpnService.watchPrivateDns, saving a store
 * object and the service between suspensions. Resuming records the value, sets the sign bit of
 * state and re-enters watchPrivateDns for the owner.
 */
package app.vpn.core;

import com.torrolin.protect.vpn.TorrolinVpnService;

public final class ConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public kotlinx.coroutines.sync.Mutex store;
    public TorrolinVpnService vpnService;
    public final TorrolinVpnService owner;

    public ConfigContinuation(TorrolinVpnService torrolinVpnService, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = torrolinVpnService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return TorrolinVpnService.watchPrivateDns(this.owner, this);
    }
}
