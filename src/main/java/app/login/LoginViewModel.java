/*
 * Keeps the login form state in a MutableStateFlow seeded with AppSettings.defaultCountry, an empty number
 * and password, and all flags false, and also exposes it through an asStateFlow wrapper. submitLogin
 * validates the current state, flips loading on, and starts DomainPresets with this view model and
 * the validated snapshot.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.profile.ProfileRepository;
import app.protection.AuthRepository;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel extends ViewModel {
    public final AuthRepository auth;
    public final ProfileRepository profiles;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;

    public LoginViewModel(AuthRepository auth, ProfileRepository profiles) {
        super();
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        this.auth = auth;
        this.profiles = profiles;
        this.uiState = StateFlowKt.MutableStateFlow(new LoginUiState(AppSettings.defaultCountry, "", "", false, false, null, false));
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
    }

    public final void submitLogin() {
        var value = (LoginUiState)this.uiState.getValue();
        // An invalid form leaves the state untouched; no error is recorded here.
        if(value.isValid()) {
            MutableStateFlow mutableState = this.uiState;
            // Mark the state as loading, retrying until the compare-and-set succeeds.
            while(true) {
                var next = mutableState.getValue();
                // Copies the freshly read state, not the validated snapshot, so fields changed
                // between the check and the swap survive.
                LoginUiState loading = LoginUiState.copy((LoginUiState)next, null, null, null, false, true, null, false, 79);
                if(mutableState.compareAndSet(next, loading)) {
                    break;
                }
            }

            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DomainPresets(this, value, null));
        }
    }
}
