/*
 * Coroutine body that decides whether to start one more retry. When every condition holds, it
 * increments retryCount, resets host.controller.vpnPermissionRequested to false and then calls
 * onRetry. j builds a fresh instance with create and runs invokeSuspend once with unit.
 */
package app.icons;

import J.Z0;
import J.d0_2;
import J.h0_2;

import app.model.VpnStateError;

public final class RetryRequestEffect extends E2.j_2 implements L2.e_2 {
    public final ScreenModel host;
    public final L2.a_2 onRetry;
    public final d0_2 stateFlow;
    public final d0_2 flagState;
    public final h0_2 retryCount;

    public RetryRequestEffect(ScreenModel host, L2.a_2 onRetry, d0_2 stateFlow, d0_2 flagState, h0_2 retryCount, C2.d_2 completion) {
        super(2, completion);
        this.host = host;
        this.onRetry = onRetry;
        this.stateFlow = stateFlow;
        this.flagState = flagState;
        this.retryCount = retryCount;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 completion) {
        return new RetryRequestEffect(this.host, this.onRetry, this.stateFlow, this.flagState, this.retryCount, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y2.a_2.e(result);
        Z0 mutableStateFlow = this.stateFlow;
        // A retry needs retryEnabled and canRetry(), plus either flagState being true or the
        // status being a VpnStateError, and retryCount below 2. Counts 0 and 1 allow a retry; once
        // two retries have happened, 2 blocks any more.
        if (((UiState) mutableStateFlow.getValue()).retryEnabled && ((UiState) mutableStateFlow.getValue()).canRetry() && (((Boolean) this.flagState.getValue()).booleanValue() || ((UiState) mutableStateFlow.getValue()).status instanceof VpnStateError) && this.retryCount.h() < 2) {
            h0_2 retryCount = this.retryCount;

            // The count goes up before onRetry runs, so the limit of two still holds if onRetry
            // causes this effect to run again.
            retryCount.i(retryCount.h() + 1);

            a3.f0_2 vpnPermissionRequested = this.host.controller.vpnPermissionRequested;
            Boolean bool = false;

            vpnPermissionRequested.getClass();

            // The flag is reset through m(null, false) before the retry callback starts.
            vpnPermissionRequested.m(null, bool);

            this.onRetry.b();
        }
        return y2.z_2.a;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        RetryRequestEffect effect = (RetryRequestEffect) create((X2.x_2) obj, (C2.d_2) obj2);

        y2.z_2 unit = y2.z_2.a;

        effect.invokeSuspend(unit);
        return unit;
    }
}
