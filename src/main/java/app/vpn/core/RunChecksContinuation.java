/*
 * Holds the suspended progress of WatchdogWorker.runChecks, keeping the resumed value, a state
 * word and a current worker. Each resumption sets the sign bit of state and re-enters runChecks.
 */
package app.vpn.core;

import com.torrolin.protect.vpn.WatchdogWorker;

public final class RunChecksContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WatchdogWorker current;
    public Object result;
    public final WatchdogWorker worker;
    public int state;

    public RunChecksContinuation(WatchdogWorker watchdogWorker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.worker = watchdogWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.worker.runChecks(this);
    }
}
