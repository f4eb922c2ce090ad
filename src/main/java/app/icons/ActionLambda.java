/*
 * Maps a caseIndex to one click action on a SetupViewModel. Case 0 launches an
 * OverlayPermissionCheckJob through X2.z_2.u on the scope from androidx.lifecycle.Q_2.i. Cases 3,
 * 4 and 5 select AlwaysOn, Guard and Dns. Cases 1, 2 and every other index call selectMode(null).
 */
package app.icons;

public final class ActionLambda implements L2.a_2 {
    public final int caseIndex;
    public final SetupViewModel viewModel;

    public ActionLambda(SetupViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        switch (this.caseIndex) {
            case 0:
                SetupViewModel viewModel = this.viewModel;
                // forceRefresh is read at click time and handed to the job, so later changes to
                // the field do not reach a job that is already launched.
                boolean forceRefresh = viewModel.forceRefresh;

                X2.z_2.u(androidx.lifecycle.Q_2.i(viewModel), null, null, new OverlayPermissionCheckJob(viewModel, forceRefresh, null), 3);
                return y2.z_2.a;

            case 1:
                this.viewModel.selectMode(null);
                return y2.z_2.a;

            case 2:
                this.viewModel.selectMode(null);
                return y2.z_2.a;

            case 3:
                ProtectionMode mode_AlwaysOn = ProtectionMode.AlwaysOn;
                this.viewModel.selectMode(mode_AlwaysOn);
                return y2.z_2.a;

            case 4:
                ProtectionMode mode_Guard = ProtectionMode.Guard;
                this.viewModel.selectMode(mode_Guard);
                return y2.z_2.a;

            case 5:
                ProtectionMode mode_Dns = ProtectionMode.Dns;
                this.viewModel.selectMode(mode_Dns);
                return y2.z_2.a;

            default:
                this.viewModel.selectMode(null);
                return y2.z_2.a;
        }
    }
}
