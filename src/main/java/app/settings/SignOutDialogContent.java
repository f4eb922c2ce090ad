/*
 * Draws one of two buttons as two-argument callbacks taking a composer and a flags int, each given
 * an action tied to the captured view model. Mode 0 uses a BoundMethodReference to the view
 * model's dismissSignOut with the signOutCancelButtonText label. Any other mode uses
 * SettingsCallbacks mode 7, which clears the release request state, with the
 * releaseCancelButtonText label. Both pass the action and the label to ButtonKt.TextButton with the same fixed
 * flag values.
 */
package app.settings;

import androidx.compose.material3.ButtonKt;
import app.ui.compose.UiNodes;
import androidx.compose.runtime.Composer;
import kotlin.reflect.KFunction;
import app.refs.BoundMethodReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SignOutDialogContent implements Function2 {
    public final int mode;
    public final SettingsViewModel viewModel;

    public SignOutDialogContent(SettingsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !c.getSkipping()) {
                    c.startReplaceGroup(587016402);
                    SettingsViewModel vm = this.viewModel;
                    boolean changed = c.changedInstance(vm);
                    Object next = c.rememberedValue();
                    // A new action is built only when c.changedInstance(vm) returns true or c.rememberedValue() returned
                    // UiNodes.EMPTY; that new object is passed to c.updateRememberedValue, and otherwise the object from
                    // c.rememberedValue() is reused unchanged.
                    if (changed || next == UiNodes.EMPTY) {
                        next = new BoundMethodReference(0, vm, SettingsViewModel.class, "dismissSignOut", "dismissSignOut()V", 0, 13);
                        c.updateRememberedValue(next);
                    }
                    KFunction ref = (KFunction) next;
                    c.endReplaceGroup();
                    ButtonKt.TextButton(
                        (Function0) ref, null, false, null, null, null, null, null, null,
                        (Function3) SettingsComposables.signOutCancelButtonText, c, 805306368, 510
                    );
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !c.getSkipping()) {
                    c.startReplaceGroup(1408359898);
                    SettingsViewModel vm = this.viewModel;
                    boolean changed = c.changedInstance(vm);
                    Object next = c.rememberedValue();
                    if (changed || next == UiNodes.EMPTY) {
                        // Mode 7 reaches the default branch of SettingsCallbacks, which sets the
                        // release request state to null.
                        next = new SettingsCallbacks(vm, 7);
                        c.updateRememberedValue(next);
                    }
                    Function0 action = (Function0) next;
                    c.endReplaceGroup();
                    ButtonKt.TextButton(
                        action, null, false, null, null, null, null, null, null,
                        (Function3) SettingsComposables.releaseCancelButtonText, c, 805306368, 510
                    );
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
