/*
 * Holds a nav controller, an onboarding view model and an int. When invoked, it renders
 * PrimitiveDecoder.OnboardingRoute with them and returns Unit.INSTANCE.
 */
package app.setup;

import J.d_2;
import J.p_2;

import app.ui.DomainUiState;

import kotlin.Unit;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final DomainUiState navController;
    public final int updatedField;
    public final OnboardingViewModel viewModel;

    public ScreenContentLambda(DomainUiState domainUiState, OnboardingViewModel onboardingViewModel, int updatedField, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = domainUiState;
        this.viewModel = onboardingViewModel;
        this.updatedField = updatedField;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // case 0 and every other caseIndex make the same call, so caseIndex does not change the
        // result.
        switch (this.caseIndex) {
            case 0:
                p_2 composer = (p_2) composerArg;
                // updatedField is OR-ed with 1 before it reaches d_2.X, so the lowest bit is
                // always set. For example, 4 becomes 5 and 5 stays 5.
                int updatedFlags = d_2.X(this.updatedField | 1);
                PrimitiveDecoder.OnboardingRoute(this.navController, this.viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                p_2 composer2 = (p_2) composerArg;
                int updatedFlags2 = d_2.X(this.updatedField | 1);
                PrimitiveDecoder.OnboardingRoute(this.navController, this.viewModel, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
