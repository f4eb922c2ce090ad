/*
 * Turns one view model plus a mode number into a no-argument action that changes a single piece of
 * settings UI state, so each caller can get its own small callback object. Modes 0 and 5 switch
 * the sign-out confirmation flag on and off, and 3 and 4 do the same for the profile picker. Modes
 * 1 and 2 set the release request state to Request or Finish. Mode 6, and any other value such as
 * the 7 used by SignOutDialogContent, clears that state to null.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsCallbacks implements Function0 {
    public final int mode;
    public final SettingsViewModel viewModel;

    public SettingsCallbacks(SettingsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                viewModel.setShowSignOutConfirm(true);
                return Unit.INSTANCE;
            }
            case 1: {
                ReleaseRequestState state = ReleaseRequestState.Request;
                viewModel.setReleaseRequestState(state);
                return Unit.INSTANCE;
            }
            case 2: {
                ReleaseRequestState state = ReleaseRequestState.Finish;
                viewModel.setReleaseRequestState(state);
                return Unit.INSTANCE;
            }
            case 3: {
                viewModel.setShowProfilePicker(true);
                return Unit.INSTANCE;
            }
            case 4: {
                viewModel.setShowProfilePicker(false);
                return Unit.INSTANCE;
            }
            case 5: {
                viewModel.setShowSignOutConfirm(false);
                return Unit.INSTANCE;
            }
            case 6: {
                viewModel.setReleaseRequestState(null);
                return Unit.INSTANCE;
            }
            default: {
                viewModel.setReleaseRequestState(null);
                return Unit.INSTANCE;
            }
        }
    }
}
