/*
 * Draws one of two buttons as two-argument callbacks taking a composer and a flags int, each given
 * an action tied to the captured view model. Mode 0 uses a SignOutFunctionReference to the view
 * model's dismissSignOut with the tertiaryButtonComposable label. Any other mode uses
 * SettingsCallbacks mode 7, which clears the release request state, with the
 * primaryButtonComposable label. Both pass the action and the label to a0_2.h with the same fixed
 * flag values.
 */
package app.settings;

import G.a0_2;
import J.l_2;
import J.p_2;
import kotlin.reflect.KFunction;
import app.references.SignOutFunctionReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
                p_2 c = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !c.B()) {
                    c.U(587016402);
                    SettingsViewModel vm = this.viewModel;
                    boolean changed = c.h(vm);
                    Object next = c.K();
                    // A new action is built only when c.h(vm) returns true or c.K() returned
                    // l_2.a; that new object is passed to c.e0, and otherwise the object from
                    // c.K() is reused unchanged.
                    if (changed || next == l_2.a) {
                        next = new SignOutFunctionReference(0, vm, SettingsViewModel.class, "dismissSignOut", "dismissSignOut()V", 0, 13);
                        c.e0(next);
                    }
                    KFunction ref = (KFunction) next;
                    c.p(false);
                    a0_2.h(
                        (Function0) ref, null, false, null, null, null, null, null, null,
                        SettingsComposables.tertiaryButtonComposable, c, 805306368, 510
                    );
                } else {
                    c.P();
                }
                return Unit.INSTANCE;
            }
            default: {
                p_2 c = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !c.B()) {
                    c.U(1408359898);
                    SettingsViewModel vm = this.viewModel;
                    boolean changed = c.h(vm);
                    Object next = c.K();
                    if (changed || next == l_2.a) {
                        // Mode 7 reaches the default branch of SettingsCallbacks, which sets the
                        // release request state to null.
                        next = new SettingsCallbacks(vm, 7);
                        c.e0(next);
                    }
                    Function0 action = (Function0) next;
                    c.p(false);
                    a0_2.h(
                        action, null, false, null, null, null, null, null, null,
                        SettingsComposables.primaryButtonComposable, c, 805306368, 510
                    );
                } else {
                    c.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
