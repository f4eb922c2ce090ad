/*
 * Holds the suspended progress of DotClient.disconnect. Besides the resumed value it keeps an int
 * index, a JobSupport result and the client. It marks resumption in stateBits, not state, before
 * re-entering disconnect with a null first argument.
 */
package app.vpn.core;

import kotlinx.coroutines.JobSupport;

public final class TunnelCloseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int state;
    public int index;
    public int stateBits;
    public JobSupport result;
    public DotClient tunnel;
    public final DotClient owner;

    public TunnelCloseContinuation(DotClient dotClient, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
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
