/*
 * Holds the suspended progress of DotClient.sendWithRetry, keeping the byte array, a MutexImpl
 * mutex and the client. Resuming stores the value, sets the sign bit of state and re-enters
 * sendWithRetry with a null first argument.
 */
package app.vpn.core;

public final class SendWithRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public byte[] bytes;
    public Object result;
    public final DotClient owner;
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public int state;
    public DotClient client;

    public SendWithRetryContinuation(DotClient dotClient, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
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
