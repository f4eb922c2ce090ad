/*
 * Holds the customisation state of one profile and applies edits to it. The state lives in
 * stateFlow and is also exposed as uiState through L_2. Each edit reads the current
 * RecustomizeUiState, builds a changed copy with copy$default, and retries while k rejects the
 * pair. selectedDomain holds the profile id that save() hands to SaveSettingsAction, and
 * ObserveProfileSettings is started with the store during construction.
 */
package app.blocking;

import X2.z_2;

import app.flow.L_2;
import app.flow.Q_2;
import app.flow.f0_2;

import androidx.lifecycle.X_2;

import app.data.ProfileRepository;

import com.torrolin.protect.data.local.ProtectionStore;
import com.torrolin.protect.domain.model.ProfileSettings;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class RecustomizeViewModel extends X_2 {
    public final ProfileRepository profiles;
    /**
     * Id of the profile being edited, set by SelectProfileAction; while it is null, save() does
     * nothing.
     */
    public String selectedDomain;
    public final f0_2 stateFlow;
    public final L_2 uiState;

    public RecustomizeViewModel(ProfileRepository profileRepository, ProtectionStore protectionStore) {
        super();
        M2.k_2.f(profileRepository, "profiles");
        M2.k_2.f(protectionStore, "store");
        this.profiles = profileRepository;
        // Initial state: loading and locked true, settings and name null, every other flag false.
        f0_2 mutableStateCreate = Q_2.c(new RecustomizeUiState(true, false, null, null, false, false, false, false, false, false, true));
        this.stateFlow = mutableStateCreate;
        this.uiState = new L_2(mutableStateCreate);
        z_2.u(androidx.lifecycle.Q_2.i(this), null, null, new ObserveProfileSettings(protectionStore, this, null), 3);
    }

    public final void addDomain(String str, boolean z) {
        ProfileSettings profileSettingsAddDenylist;
        M2.k_2.f(str, "raw");
        f0_2 mutableState = this.stateFlow;
        // While the state is locked, allowlist additions are dropped before any parsing; denylist
        // additions still go through.
        if (z && ((RecustomizeUiState) mutableState.getValue()).locked) {
            return;
        }
        List categories = BlocklistCatalog.contentCategories;
        // Reduces the input to a bare host: no scheme, no path, no leading wildcard.
        String domain = U2.n_2.p0(str).toString().toLowerCase(Locale.ROOT);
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
        // The state is reread each time k returns false. With no settings loaded the same state is
        // offered back, so nothing changes. Otherwise mask 1947 replaces settings and sets
        // saveFailed and saved to false.
        do {
            value = mutableState.getValue();
            recustomizeUiState = (RecustomizeUiState) value;
            ProfileSettings profileSettings = recustomizeUiState.settings;
            if (profileSettings != null) {
                if (z) {
                    profileSettingsAddDenylist = profileSettings.addAllowlist(domain);
                } else {
                    profileSettingsAddDenylist = profileSettings.addDenylist(domain);
                }
                recustomizeUiState = RecustomizeUiState.copy$default(recustomizeUiState, false, false, profileSettingsAddDenylist, false, false, false, false, false, 1947);
            }
        } while (!mutableState.k(value, recustomizeUiState));
    }

    public final void save() {
        String str = this.selectedDomain;
        if (str == null) {
            return;
        }
        f0_2 mutableState;
        Object value;
        do {
            mutableState = this.stateFlow;
            value = mutableState.getValue();
        } while (!mutableState.k(value, RecustomizeUiState.copy$default((RecustomizeUiState) value, true, false, null, false, false, false, false, false, 2030)));
        z_2.u(androidx.lifecycle.Q_2.i(this), null, null, new SaveSettingsAction(this, str, null), 3);
    }

    public final void removeDomain(String str, boolean z) {
        ProfileSettings profileSettingsRemoveDenylist;
        // Unlike addDomain, the string is passed on as given, with no normalising and no lock
        // check.
        M2.k_2.f(str, "domain");
        f0_2 mutableState;
        Object value;
        RecustomizeUiState recustomizeUiState;
        do {
            mutableState = this.stateFlow;
            value = mutableState.getValue();
            recustomizeUiState = (RecustomizeUiState) value;
            ProfileSettings profileSettings = recustomizeUiState.settings;
            if (profileSettings != null) {
                if (z) {
                    profileSettingsRemoveDenylist = profileSettings.removeAllowlist(str);
                } else {
                    profileSettingsRemoveDenylist = profileSettings.removeDenylist(str);
                }
                recustomizeUiState = RecustomizeUiState.copy$default(recustomizeUiState, false, false, profileSettingsRemoveDenylist, false, false, false, false, false, 1947);
            }
        } while (!mutableState.k(value, recustomizeUiState));
    }
}
