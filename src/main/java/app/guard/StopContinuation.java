/*
 * Carries refreshTrial's label, pending result and saved host between suspensions. invokeSuspend re-enters
 * refreshTrial with this very frame, so refreshTrial continues from the stored label instead of starting from the
 * top.
 */
package app.guard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AppGuard.refreshTrial.
public final class StopContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final AppGuard host;
    public AppGuard sourceHost;

    public StopContinuation(AppGuard appGuard, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = appGuard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in the sign bit records that this is a resume, without disturbing the label bits.
        this.state |= Integer.MIN_VALUE;
        return this.host.refreshTrial(this);
    }
}
