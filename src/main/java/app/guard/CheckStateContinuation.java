/*
 * Keeps the locals and resume label of disableProtection between suspensions. Each resume stores the
 * incoming result and passes this same frame back into disableProtection, which continues from its saved
 * state rather than starting over.
 */
package app.guard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AppGuard.disableProtection.
public final class CheckStateContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final AppGuard host;
    public AppGuard sourceHost;
    public long timestamp;

    public CheckStateContinuation(AppGuard appGuard, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = appGuard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as being resumed and leaves the label in the lower
        // bits untouched.
        this.state |= Integer.MIN_VALUE;
        return this.host.disableProtection(this);
    }
}
