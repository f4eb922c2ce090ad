/*
 * Keeps the screen's SetupGuideUiState in a state flow, exposes it wrapped in L_2 as state, and
 * launches LoadGuidesCoroutine from the constructor. Step and guide changes use a loop that reads
 * the current value and repeats until k accepts that value paired with its masked copy.
 */
package app.setup2;

import X2.z_2;

import app.flow.L_2;
import app.flow.Q_2;
import app.flow.f0_2;

import androidx.lifecycle.X_2;

import data.ProfileRepository;

import z2.v_2;

/** Holds the setup guide screen state and steps through the open guide. */
public final class SetupGuideViewModel extends X_2 {
    public final ProfileRepository profiles;
    public final f0_2 uiState;
    public final L_2 state;

    public SetupGuideViewModel(ProfileRepository profileRepository) {
        M2.k_2.f(profileRepository, "profiles");
        super();
        this.profiles = profileRepository;
        // The first snapshot has loading set, step 0 and no open guide, so the loading view shows
        // until the coroutine writes a new state.
        f0_2 stateFlow = Q_2.c(new SetupGuideUiState(true, false, z2.t_2.d, null, 0, v_2.d));
        this.uiState = stateFlow;
        this.state = new L_2(stateFlow);
        z_2.u(
                androidx.lifecycle.Q_2.i(this), null, null,
                new LoadGuidesCoroutine(
                        this, null),
                3);
    }

    public final boolean previousStep() {
        f0_2 stateFlow = this.uiState;
        // At step 0 nothing is written and false is returned; otherwise mask 47 changes only the
        // step, so step 3 becomes 2.
        if (((SetupGuideUiState) stateFlow.getValue()).step == 0) {
            return false;
        }
        Object value;
        SetupGuideUiState current;
        do {
            value = stateFlow.getValue();
            current = (SetupGuideUiState) value;
        } while (!stateFlow.k(
                value,
                SetupGuideUiState.copy(
                        current,
                        false,
                        false,
                        null,
                        null,
                        current.step - 1,
                        null,
                        47)));
        return true;
    }

    public final void closeGuide() {
        f0_2 stateFlow = this.uiState;
        Object value;
        // Mask 39 keeps loading, error, guides and finished, but sets openGuide to null and step
        // to 0, which returns the content body to the guide list.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.k(
                value,
                SetupGuideUiState.copy(
                        (SetupGuideUiState) value, false, false, null, null, 0, null, 39)));
    }
}
