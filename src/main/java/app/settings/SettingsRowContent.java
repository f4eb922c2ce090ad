/*
 * Repeats a ScreenComposables.SettingsContent call with the five actions and the view model it
 * captured, as a two-argument callback taking a composer and a flags int. The actions are passed
 * on in the constructor's order, so reordering them here would hand each action to a different
 * parameter of SettingsContent.
 */
package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.ui.compose.ScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsRowContent implements Function2 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Function0 quaternaryAction;
    public final Function0 dismissAction;
    public final SettingsViewModel viewModel;
    public final int changedFlags;

    public SettingsRowContent(Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, Function0 quaternaryAction, Function0 dismissAction, SettingsViewModel viewModel, int changedFlags) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.quaternaryAction = quaternaryAction;
        this.dismissAction = dismissAction;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 dismissAction = this.dismissAction;
        SettingsViewModel viewModel = this.viewModel;
        ScreenComposables.SettingsContent(
            this.primaryAction, this.secondaryAction, this.tertiaryAction, this.quaternaryAction, dismissAction, viewModel, c, i
        );
        return Unit.INSTANCE;
    }
}
