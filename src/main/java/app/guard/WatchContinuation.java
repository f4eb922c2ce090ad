/*
 * Holds watch's label, pending result and saved watcher between suspensions. On each resume the
 * result is stored and this frame is passed back into watch, which continues from its label rather
 * than restarting.
 */
package app.guard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of GuardWatcher.watch.
public final class WatchContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final GuardWatcher host;
    public GuardWatcher sourceHost;

    public WatchContinuation(GuardWatcher guardWatcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = guardWatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume and keeps the label bits below it intact.
        this.state |= Integer.MIN_VALUE;
        return this.host.watch(this);
    }
}
