/*
 * Holds the suspended progress of DotClient.sendWithRetry, keeping the byte array, an f3.c_2
 * policy and the client. Resuming stores the value, sets the sign bit of state and re-enters
 * sendWithRetry with a null first argument.
 */
package app.vpn.core;

public final class TunnelWriteContinuation extends E2.c_2 {
    public byte[] bytes;
    public Object result;
    public final DotClient owner;
    public f3.c_2 policy;
    public int state;
    public DotClient tunnel;

    public TunnelWriteContinuation(DotClient dotClient, E2.c_2 completion) {
        super(completion);
        this.owner = dotClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendWithRetry(null, this);
    }
}
