/*
 * Forwards stored actions, a content renderer and a DashboardViewModel to DomainScreens.SetupContent
 * each time it is invoked, passing derived flags instead of the incoming changed value.
 */
package app.icons;

import app.screens.DomainScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda implements Function2 {
    public final Function0 onRecheck;
    public final Function0 onTurnOn;
    public final Function1 showSteps;
    public final Function0 onDismiss;
    public final DashboardViewModel viewModel;
    public final int changedFlags;

    public ContentWrapperLambda(Function0 onRecheck, Function0 onTurnOn, Function1 showSteps, Function0 onDismiss, DashboardViewModel viewModel, int changedFlags) {
        this.onRecheck = onRecheck;
        this.onTurnOn = onTurnOn;
        this.showSteps = showSteps;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // changed is only cast to Integer and given a getClass call, so a null or non-Integer
        // value throws before SetupContent runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        
        // The stored changedFlags, with bit 1 set, are passed through updateChangedFlags, and the result is
        // what SetupContent receives as its flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 onDismissAction = this.onDismiss;
        DashboardViewModel viewModelRef = this.viewModel;
        
        DomainScreens.SetupContent(this.onRecheck, this.onTurnOn, this.showSteps, onDismissAction, viewModelRef, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
