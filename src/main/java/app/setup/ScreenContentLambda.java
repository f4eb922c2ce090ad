/*
 * Holds a nav controller, an onboarding view model and an int. When invoked, it renders
 * AppNavHost with them and returns Unit.INSTANCE.
 */
package app.setup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.navigation.NavHostController;

import kotlin.Unit;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final NavHostController navController;
    public final int changed;
    public final OnboardingViewModel viewModel;

    public ScreenContentLambda(NavHostController navController, OnboardingViewModel onboardingViewModel, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
        this.viewModel = onboardingViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // case 0 and every other caseIndex make the same call, so caseIndex does not change the
        // result.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                // changed is OR-ed with 1 before it reaches updateChangedFlags, so the lowest bit is
                // always set. For example, 4 becomes 5 and 5 stays 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppNavHostKt.AppNavHost(this.navController, this.viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppNavHostKt.AppNavHost(this.navController, this.viewModel, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
