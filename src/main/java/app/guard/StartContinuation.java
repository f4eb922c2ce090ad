/*
 * Carries enableProtection's suspend label, result and saved host across suspensions. On resume the incoming
 * result is stored and this same frame is handed back to enableProtection, so enableProtection picks up at its saved
 * label.
 */
package app.guard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AppGuard.enableProtection.
public final class StartContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final AppGuard host;
    public AppGuard sourceHost;

    public StartContinuation(AppGuard appGuard, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = appGuard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume while the lower bits keep the label.
        this.state |= Integer.MIN_VALUE;
        return this.host.enableProtection(this);
    }
}
