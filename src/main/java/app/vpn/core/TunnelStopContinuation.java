/*
 * Holds the suspended progress of DotClient.onNetworkChanged, keeping an f3.c_2 policy and the
 * client between suspensions. Resuming stores the value, sets the sign bit of state and re-enters
 * onNetworkChanged.
 */
package app.vpn.core;

public final class TunnelStopContinuation extends E2.c_2 {
    public Object result;
    public f3.c_2 policy;
    public final DotClient owner;
    public int state;
    public DotClient tunnel;

    public TunnelStopContinuation(DotClient dotClient, E2.c_2 completion) {
        super(completion);
        this.owner = dotClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.onNetworkChanged(this);
    }
}
