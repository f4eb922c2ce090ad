/*
 * Exposes the start screen as a StateFlow. It combines the signed-in flag with the onboarded flag
 * through StartScreenResolver.
 */
package app.setup;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.protection.AuthRepository;
import app.protection.ProtectionRepository;

public final class OnboardingViewModel extends ViewModel {
    public final StateFlow state;

    public OnboardingViewModel(AuthRepository authRepository, ProtectionRepository protectionRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "auth");
        Intrinsics.checkNotNullParameter(protectionRepository, "devices");
        // StartScreenResolver.invoke reads its first value as loggedIn and its second as onboarded.
        // isLoggedIn and onboarded (the ProtectionRepository flag) are passed in that order.
        this.state = FlowKt.stateIn(FlowKt.combine(authRepository.isLoggedIn(), protectionRepository.getOnboarded(), new StartScreenResolver(3, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
    }
}
