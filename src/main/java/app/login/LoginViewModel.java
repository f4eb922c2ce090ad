/*
 * Keeps the login form state in a MutableStateFlow seeded with CountryCodes.DEFAULT_COUNTRY, an empty number
 * and password, and all flags false, and also exposes it through an asStateFlow wrapper. The form's
 * fields change through the setters below, each of which also clears a shown error. submitLogin
 * validates the current state, flips loading on, and starts LoginCoroutine with this view model and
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
    public final StateFlow<LoginUiState> uiStateFlow;

    public LoginViewModel(AuthRepository auth, ProfileRepository profiles) {
        super();
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        this.auth = auth;
        this.profiles = profiles;
        this.uiState = StateFlowKt.MutableStateFlow(new LoginUiState(CountryCodes.DEFAULT_COUNTRY, "", "", false, false, null, false));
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

            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginCoroutine(this, value, null));
        }
    }

    // The setters below keep every field but the edited one and errorRes (mask 127 less the
    // field's bit and 32), so a shown error goes away as soon as the form changes.

    public final void setCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        MutableStateFlow mutableState = this.uiState;
        Object value;
        do {
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, LoginUiState.copy((LoginUiState) value, country, null, null, false, false, null, false, 94)));
    }

    public final void setNationalNumber(String nationalNumber) {
        Intrinsics.checkNotNullParameter(nationalNumber, "national");
        MutableStateFlow mutableState = this.uiState;
        Object value;
        do {
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, LoginUiState.copy((LoginUiState) value, null, nationalNumber, null, false, false, null, false, 93)));
    }

    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        MutableStateFlow mutableState = this.uiState;
        Object value;
        do {
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, LoginUiState.copy((LoginUiState) value, null, null, password, false, false, null, false, 91)));
    }

    /** Shows or hides the password (mask 119 changes showPassword only). */
    public final void togglePasswordVisibility() {
        MutableStateFlow mutableState = this.uiState;
        Object value;
        LoginUiState current;
        do {
            value = mutableState.getValue();
            current = (LoginUiState) value;
        } while (!mutableState.compareAndSet(value, LoginUiState.copy(current, null, null, null, !current.showPassword, false, null, false, 119)));
    }
}
