/*
 * Holds the customisation state of one profile and applies edits to it. The state lives in
 * stateFlow and is also exposed as uiState through asStateFlow. Each edit reads the current
 * RecustomizeUiState, builds a changed copy with RecustomizeUiState.copy, and retries while compareAndSet rejects the
 * pair. selectedProfileId holds the profile id that load() hands to LoadSettingsAction and save() to
 * SaveSettingsAction, and ObserveCommitmentLock is started with the store during construction.
 */
package app.blocking;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import app.profile.ProfileRepository;

import com.torrolin.protect.data.local.ProtectionStore;
import com.torrolin.protect.domain.model.ProfileSettings;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class RecustomizeViewModel extends ViewModel {
    public final ProfileRepository profiles;
    /**
     * Id of the profile being edited, set by SelectProfileAction; while it is null, load() and
     * save() do nothing.
     */
    public String selectedProfileId;
    public final MutableStateFlow stateFlow;
    public final StateFlow<RecustomizeUiState> uiState;

    public RecustomizeViewModel(ProfileRepository profileRepository, ProtectionStore protectionStore) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileRepository, "profiles");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protectionStore, "store");
        this.profiles = profileRepository;
        // Initial state: loading and locked true, settings and name null, every other flag false.
        MutableStateFlow mutableStateCreate = StateFlowKt.MutableStateFlow(new RecustomizeUiState(true, false, null, null, false, false, false, false, false, false, true));
        this.stateFlow = mutableStateCreate;
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateCreate);
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveCommitmentLock(protectionStore, this, null));
    }

    public final void addDomain(String raw, boolean allowlist) {
        ProfileSettings updated;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw, "raw");
        MutableStateFlow mutableState = this.stateFlow;
        // While the state is locked, allowlist additions are dropped before any parsing; denylist
        // additions still go through.
        if (allowlist && ((RecustomizeUiState) mutableState.getValue()).locked) {
            return;
        }
        List categories = SettingsCatalog.contentCategories;
        // Reduces the input to a bare host: no scheme, no path, no leading wildcard.
        String domain = kotlin.text.StringsKt.trim(raw).toString().toLowerCase(Locale.ROOT);
        Pattern pattern = Pattern.compile("^https?://");
        domain = pattern.matcher(domain).replaceAll("");
        Pattern pattern1 = Pattern.compile("/.*$");
        domain = pattern1.matcher(domain).replaceAll("");
        Pattern pattern2 = Pattern.compile("^\\*\\.");
        domain = pattern2.matcher(domain).replaceAll("");
        // Accepts letters, digits, dots and hyphens, then a dot and an ending of two or more
        // letters. "localhost", "example.c", "a_b.com" and "example.com:8080" all fail, and the
        // method returns without touching state.
        Pattern pattern3 = Pattern.compile("^[a-z0-9.-]+\\.[a-z]{2,}$");
        if (!pattern3.matcher(domain).matches()) {
            domain = null;
        }
        if (domain == null) {
            return;
        }
        Object value;
        RecustomizeUiState recustomizeUiState;
        // The state is reread each time compareAndSet returns false. With no settings loaded the same state is
        // offered back, so nothing changes. Otherwise mask 1947 replaces settings and sets
        // saveFailed and saved to false.
        do {
            value = mutableState.getValue();
            recustomizeUiState = (RecustomizeUiState) value;
            ProfileSettings profileSettings = recustomizeUiState.settings;
            if (profileSettings != null) {
                if (allowlist) {
                    updated = profileSettings.addAllowlist(domain);
                } else {
                    updated = profileSettings.addDenylist(domain);
                }
                recustomizeUiState = RecustomizeUiState.copy(recustomizeUiState, false, false, updated, false, false, false, false, false, 1947);
            }
        } while (!mutableState.compareAndSet(value, recustomizeUiState));
    }

    public final void load() {
        String profileId = this.selectedProfileId;
        if (profileId == null) {
            return;
        }
        MutableStateFlow mutableState;
        Object value;
        do {
            mutableState = this.stateFlow;
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, RecustomizeUiState.copy((RecustomizeUiState) value, true, false, null, false, false, false, false, false, 2030)));
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSettingsAction(this, profileId, null));
    }

    /**
     * Sends the edited settings of the selected profile to the server. Mask 1949 sets saving and
     * clears saveFailed and saved; SaveSettingsAction then ends saving with saved or saveFailed.
     * Nothing happens before a profile has loaded.
     */
    public final void save() {
        String profileId = this.selectedProfileId;
        ProfileSettings settings = ((RecustomizeUiState) this.stateFlow.getValue()).settings;
        if (profileId == null || settings == null) {
            return;
        }
        MutableStateFlow mutableState = this.stateFlow;
        Object value;
        do {
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, RecustomizeUiState.copy((RecustomizeUiState) value, false, true, null, false, false, false, false, false, 1949)));
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSettingsAction(this, profileId, settings, null));
    }

    /** Flips showAllApps (mask 1791), which widens the app chips from the popular ones to all. */
    public final void toggleAllApps() {
        MutableStateFlow mutableState = this.stateFlow;
        Object value;
        RecustomizeUiState current;
        do {
            value = mutableState.getValue();
            current = (RecustomizeUiState) value;
        } while (!mutableState.compareAndSet(value, RecustomizeUiState.copy(current, false, false, null, false, false, false, !current.showAllApps, false, 1791)));
    }

    public final void removeDomain(String domain, boolean allowlist) {
        ProfileSettings updated;
        // Unlike addDomain, the string is passed on as given, with no normalising and no lock
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(domain, "domain");
        MutableStateFlow mutableState;
        Object value;
        RecustomizeUiState recustomizeUiState;
        do {
            mutableState = this.stateFlow;
            value = mutableState.getValue();
            recustomizeUiState = (RecustomizeUiState) value;
            ProfileSettings profileSettings = recustomizeUiState.settings;
            if (profileSettings != null) {
                if (allowlist) {
                    updated = profileSettings.removeAllowlist(domain);
                } else {
                    updated = profileSettings.removeDenylist(domain);
                }
                recustomizeUiState = RecustomizeUiState.copy(recustomizeUiState, false, false, updated, false, false, false, false, false, 1947);
            }
        } while (!mutableState.compareAndSet(value, recustomizeUiState));
    }
}
