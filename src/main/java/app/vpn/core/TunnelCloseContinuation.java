/*
 * Holds the suspended progress of DotClient.disconnect. Besides the resumed value it keeps an int
 * index, an n_2 result and the client. It marks resumption in stateBits, not state, before
 * re-entering disconnect with a null first argument.
 */
package app.vpn.core;

import X2.n_2;

public final class TunnelCloseContinuation extends E2.c_2 {
    public Object value;
    public int state;
    public int index;
    public int stateBits;
    public n_2 result;
    public DotClient tunnel;
    public final DotClient owner;

    public TunnelCloseContinuation(DotClient dotClient, E2.c_2 completion) {
        super(completion);
        this.owner = dotClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.disconnect(null, this);
    }
}
