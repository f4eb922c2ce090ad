/*
 * Keeps the login form state in an f0_2 seeded with AppSettings.defaultCountry, an empty number
 * and password, and all flags false, and also exposes it through an L_2 wrapper. submitLogin
 * validates the current state, flips loading on, and starts DomainPresets with this view model and
 * the validated snapshot.
 */
package app.login;

import M2.Intrinsics;

import X2.z_2;

import app.flow.L_2;
import app.flow.Q_2;
import app.flow.f0_2;

import app.profile.ProfileRepository;
import app.protection.AuthRepository;

import androidx.lifecycle.X_2;

public final class LoginViewModel extends X_2 {
    public final AuthRepository auth;
    public final ProfileRepository profiles;
    public final f0_2 uiState;
    public final L_2 uiStateFlow;

    public LoginViewModel(AuthRepository auth, ProfileRepository profiles) {
        super();
        Intrinsics.f(auth, "auth");
        Intrinsics.f(profiles, "profiles");
        this.auth = auth;
        this.profiles = profiles;
        this.uiState = Q_2.c(new LoginUiState(AppSettings.defaultCountry, "", "", false, false, null, false));
        this.uiStateFlow = new L_2(this.uiState);
    }

    public final void submitLogin() {
        var value = (LoginUiState)this.uiState.getValue();
        // An invalid form leaves the state untouched; no error is recorded here.
        if(value.isValid()) {
            f0_2 mutableState = this.uiState;
            // Mark the state as loading, retrying until the compare-and-set succeeds.
            while(true) {
                var next = mutableState.getValue();
                // Copies the freshly read state, not the validated snapshot, so fields changed
                // between the check and the swap survive.
                LoginUiState loading = LoginUiState.copy((LoginUiState)next, null, null, null, false, true, null, false, 79);
                if(mutableState.k(next, loading)) {
                    break;
                }
            }

            z_2.u(androidx.lifecycle.Q_2.i(this), null, null, new DomainPresets(this, value, null), 3);
        }
    }
}
