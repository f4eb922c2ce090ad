/*
 * Exposes the start screen as a StateFlow. It combines the auth session with the protection state
 * through StartScreenResolver.
 */
package app.setup;

import M2.k_2;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModel;

import app.flow.AppDispatchers;
import app.flow.FlowBuilder;
import app.flow.StateCombiner;
import app.flow.StateFlow;

import app.protection.AuthRepository;
import app.protection.ProtectionRepository;

public final class OnboardingViewModel extends ViewModel {
    public final StateFlow state;

    public OnboardingViewModel(AuthRepository authRepository, ProtectionRepository protectionRepository) {
        k_2.f(authRepository, "auth");
        k_2.f(protectionRepository, "devices");
        // StartScreenResolver.i reads its first value as loggedIn and its second as onboarded.
        // session and protectionState are passed in that order.
        this.state = FlowBuilder.stateIn(new StateCombiner(authRepository.session, protectionRepository.protectionState, new StartScreenResolver(3, null)), Q_2.i(this), AppDispatchers.DEFAULT, null);
    }
}
