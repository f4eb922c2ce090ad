/*
 * Keeps the screen's SetupGuideUiState in a state flow, exposes it read-only as state, and
 * launches LoadGuidesCoroutine from the constructor and from reload. Step and guide changes use a
 * loop that reads the current value and repeats until compareAndSet accepts that value paired with
 * its masked copy.
 */
package app.setup2;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import app.profile.ProfileRepository;

import kotlin.collections.SetsKt;

import com.torrolin.protect.domain.model.SetupGuide;

import java.util.LinkedHashSet;

/** Holds the setup guide screen state and steps through the open guide. */
public final class SetupGuideViewModel extends ViewModel {
    public final ProfileRepository profiles;
    public final MutableStateFlow uiState;
    public final StateFlow<SetupGuideUiState> state;

    public SetupGuideViewModel(ProfileRepository profileRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileRepository, "profiles");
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
        // Mask 39 keeps loading, error, guides and protectedDevices, but sets selectedGuide to null
        // and step to 0, which returns the content body to the guide list.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(
                value,
                SetupGuideUiState.copy(
                        (SetupGuideUiState) value, false, false, null, null, 0, null, 39)));
    }

    /** Loads the guides again after a failed load: loading on and error off (mask 60). */
    public final void reload() {
        MutableStateFlow stateFlow = this.uiState;
        Object value;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(
                value,
                SetupGuideUiState.copy(
                        (SetupGuideUiState) value, true, false, null, null, 0, null, 60)));
        BuildersKt.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadGuidesCoroutine(this, null));
    }

    /** Opens the guide at index in the guide list on its first step (mask 39). */
    public final void openGuide(int index) {
        MutableStateFlow stateFlow = this.uiState;
        Object value;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(
                value,
                SetupGuideUiState.copy(
                        (SetupGuideUiState) value, false, false, null, index, 0, null, 39)));
    }

    /**
     * Moves to the open guide's next step (mask 47). On its last step this finishes the guide:
     * its device joins protectedDevices and the list shows again (mask 7).
     */
    public final void nextStep() {
        MutableStateFlow stateFlow = this.uiState;
        Object value;
        SetupGuideUiState next;
        do {
            value = stateFlow.getValue();
            SetupGuideUiState current = (SetupGuideUiState) value;
            SetupGuide guide = current.selectedGuide == null ? null : (SetupGuide) kotlin.collections.CollectionsKt.getOrNull(current.guides, current.selectedGuide);
            if (guide == null) {
                return;
            }
            if (current.step + 1 < guide.getSteps().size()) {
                next = SetupGuideUiState.copy(current, false, false, null, null, current.step + 1, null, 47);
            } else {
                LinkedHashSet done = new LinkedHashSet(current.protectedDevices);
                done.add(guide.getDevice());
                next = SetupGuideUiState.copy(current, false, false, null, null, 0, done, 7);
            }
        } while (!stateFlow.compareAndSet(value, next));
    }
}
