/*
 * Keeps the screen's SetupGuideUiState in a state flow, exposes it read-only as state, and
 * launches LoadGuidesCoroutine from the constructor. Step and guide changes use a loop that reads
 * the current value and repeats until compareAndSet accepts that value paired with its masked copy.
 */
package app.setup2;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import data.ProfileRepository;

import kotlin.collections.SetsKt;

/** Holds the setup guide screen state and steps through the open guide. */
public final class SetupGuideViewModel extends ViewModel {
    public final ProfileRepository profiles;
    public final MutableStateFlow uiState;
    public final StateFlow state;

    public SetupGuideViewModel(ProfileRepository profileRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileRepository, "profiles");
        super();
        this.profiles = profileRepository;
        // The first snapshot has loading set, step 0 and no open guide, so the loading view shows
        // until the coroutine writes a new state.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new SetupGuideUiState(true, false, kotlin.collections.CollectionsKt.emptyList(), null, 0, SetsKt.emptySet()));
        this.uiState = stateFlow;
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
        BuildersKt.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadGuidesCoroutine(
                        this, null)
                );
    }

    public final boolean previousStep() {
        MutableStateFlow stateFlow = this.uiState;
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
        } while (!stateFlow.compareAndSet(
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
        MutableStateFlow stateFlow = this.uiState;
        Object value;
        // Mask 39 keeps loading, error, guides and finished, but sets openGuide to null and step
        // to 0, which returns the content body to the guide list.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(
                value,
                SetupGuideUiState.copy(
                        (SetupGuideUiState) value, false, false, null, null, 0, null, 39)));
    }
}
