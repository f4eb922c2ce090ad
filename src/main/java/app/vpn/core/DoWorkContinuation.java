/*
 * Holds the suspended progress of WatchdogWorker.doWork, keeping the resumed value and a state
 * word. Each resumption sets the sign bit of state and re-enters doWork.
 */
package app.vpn.core;

import com.torrolin.protect.vpn.WatchdogWorker;

public final class DoWorkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final WatchdogWorker worker;

    public DoWorkContinuation(WatchdogWorker watchdogWorker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.worker = watchdogWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
