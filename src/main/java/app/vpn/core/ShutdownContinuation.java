/*
 * Holds the suspended progress of DotClient.shutdown, keeping a MutexImpl mutex and the client
 * between suspensions. Resuming stores the value, sets the sign bit of state and re-enters
 * shutdown.
 */
package app.vpn.core;

public final class ShutdownContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public int state;
    public DotClient client;
    public final DotClient owner;

    public ShutdownContinuation(DotClient dotClient, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = dotClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.shutdown(this);
    }
}
