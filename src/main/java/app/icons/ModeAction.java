/*
 * Maps a caseIndex to one click action on a DashboardViewModel. Case 0 launches an
 * PermissionCheckJob through BuildersKt.launch on the scope from ViewModelKt.getViewModelScope. Cases 3,
 * 4 and 5 select AlwaysOn, Guard and Dns. Cases 1, 2 and every other index call selectMode(null).
 */
package app.icons;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ModeAction implements Function0 {
    public final int caseIndex;
    public final DashboardViewModel viewModel;

    public ModeAction(DashboardViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                DashboardViewModel viewModel = this.viewModel;
                // forceRefresh is read at click time and handed to the job, so later changes to
                // the field do not reach a job that is already launched.
                boolean forceRefresh = viewModel.forceRefresh;

                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionCheckJob(viewModel, forceRefresh, null));
                return Unit.INSTANCE;

            case 1:
                this.viewModel.selectMode(null);
                return Unit.INSTANCE;

            case 2:
                this.viewModel.selectMode(null);
                return Unit.INSTANCE;

            case 3:
                ProtectionMode mode_AlwaysOn = ProtectionMode.AlwaysOn;
                this.viewModel.selectMode(mode_AlwaysOn);
                return Unit.INSTANCE;

            case 4:
                ProtectionMode mode_Guard = ProtectionMode.Guard;
                this.viewModel.selectMode(mode_Guard);
                return Unit.INSTANCE;

            case 5:
                ProtectionMode mode_Dns = ProtectionMode.Dns;
                this.viewModel.selectMode(mode_Dns);
                return Unit.INSTANCE;

            default:
                this.viewModel.selectMode(null);
                return Unit.INSTANCE;
        }
    }
}
