/*
 * Coroutine body that decides whether to start one more retry. When every condition holds, it
 * increments retryCount, resets viewModel.vpnController.vpnPermissionRequested to false and then calls
 * onRetry. invoke builds a fresh instance with create and runs invokeSuspend once with unit.
 */
package app.icons;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.vpn.model.VpnStateError;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RetryRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel viewModel;
    public final Function0 onRetry;
    public final MutableState uiState;
    public final MutableState startRequested;
    public final MutableIntState retryCount;

    public RetryRequestEffect(DashboardViewModel viewModel, Function0 onRetry, MutableState uiState, MutableState startRequested, MutableIntState retryCount, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.onRetry = onRetry;
        this.uiState = uiState;
        this.startRequested = startRequested;
        this.retryCount = retryCount;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RetryRequestEffect(this.viewModel, this.onRetry, this.uiState, this.startRequested, this.retryCount, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        State uiState = this.uiState;
        // A retry needs retryEnabled and canRetry(), plus either startRequested being true or the
        // status being a VpnStateError, and retryCount below 2. Counts 0 and 1 allow a retry; once
        // two retries have happened, 2 blocks any more.
        if (((VpnUiState) uiState.getValue()).retryEnabled && ((VpnUiState) uiState.getValue()).canRetry() && (((Boolean) this.startRequested.getValue()).booleanValue() || ((VpnUiState) uiState.getValue()).status instanceof VpnStateError) && this.retryCount.getIntValue() < 2) {
            MutableIntState retryCount = this.retryCount;

            // The count goes up before onRetry runs, so the limit of two still holds if onRetry
            // causes this effect to run again.
            retryCount.setIntValue(retryCount.getIntValue() + 1);

            MutableStateFlow vpnPermissionRequested = this.viewModel.vpnController.vpnPermissionRequested;

            vpnPermissionRequested.getClass();

            // The flag is reset through setValue(false) before the retry callback starts.
            vpnPermissionRequested.setValue(false);

            this.onRetry.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RetryRequestEffect effect = (RetryRequestEffect) create((CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;

        effect.invokeSuspend(unit);
        return unit;
    }
}
