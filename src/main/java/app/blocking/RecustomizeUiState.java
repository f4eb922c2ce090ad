/*
 * Immutable snapshot of the customisation screen: load and save progress, the loaded
 * ProfileSettings, the profile name and display flags. The view model replaces it whole through
 * a static copy, so every change yields a new instance, and equals compares all eleven fields.
 */
package app.blocking;

import com.torrolin.protect.domain.model.ProfileSettings;

public final class RecustomizeUiState {
    public final boolean loadFailed;
    public final boolean loading;
    public final boolean locked;
    public final String name;
    public final boolean saveFailed;
    public final boolean saved;
    public final boolean saving;
    public final ProfileSettings settings;
    public final boolean showAdvanced;
    public final boolean showAllApps;
    public final boolean showPrivacy;

    /**
     * Parameters run loading, saving, settings, name, loadFailed, saveFailed, saved, showAdvanced,
     * showAllApps, showPrivacy, locked, which is not the field order. The view model starts with
     * loading and locked true and with settings and name null.
     */
    public RecustomizeUiState(boolean loading, boolean saving, ProfileSettings settings, String name, boolean loadFailed, boolean saveFailed, boolean saved, boolean showAdvanced, boolean showAllApps, boolean showPrivacy, boolean locked) {
        this.loading = loading;
        this.saving = saving;
        this.settings = settings;
        this.name = name;
        this.loadFailed = loadFailed;
        this.saveFailed = saveFailed;
        this.saved = saved;
        this.showAdvanced = showAdvanced;
        this.showAllApps = showAllApps;
        this.showPrivacy = showPrivacy;
        this.locked = locked;
    }

    // Each set bit of the mask keeps the current value instead of the given argument.
    public static RecustomizeUiState copy(RecustomizeUiState recustomizeUiState, boolean z, boolean z2, ProfileSettings profileSettings, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, int i) {
        // Bit values are 1 loading, 2 saving, 4 settings, 16 loadFailed, 32 saveFailed, 64 saved,
        // 256 showAllApps and 1024 locked. Bits 8, 128 and 512 are ignored, because name,
        // showAdvanced and showPrivacy are always copied; so z6 fills showAllApps and z7 fills
        // locked. Example: mask 1947 leaves bits 4, 32 and 64 clear, so settings, saveFailed and
        // saved take the arguments and everything else is kept.
        boolean z8 = (i & 1) != 0 ? recustomizeUiState.loading : z;
        boolean z9 = (i & 2) != 0 ? recustomizeUiState.saving : z2;
        ProfileSettings profileSettings2 = (i & 4) != 0 ? recustomizeUiState.settings : profileSettings;
        String str = recustomizeUiState.name;
        boolean z10 = (i & 16) != 0 ? recustomizeUiState.loadFailed : z3;
        boolean z11 = (i & 32) != 0 ? recustomizeUiState.saveFailed : z4;
        boolean z12 = (i & 64) != 0 ? recustomizeUiState.saved : z5;
        boolean z13 = recustomizeUiState.showAdvanced;
        boolean z14 = (i & 256) != 0 ? recustomizeUiState.showAllApps : z6;
        boolean z15 = recustomizeUiState.showPrivacy;
        boolean z16 = (i & 1024) != 0 ? recustomizeUiState.locked : z7;
        recustomizeUiState.getClass();
        return new RecustomizeUiState(z8, z9, profileSettings2, str, z10, z11, z12, z13, z14, z15, z16);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecustomizeUiState)) {
            return false;
        }
        RecustomizeUiState recustomizeUiState = (RecustomizeUiState) obj;
        if (this.loading != recustomizeUiState.loading || this.saving != recustomizeUiState.saving || !kotlin.jvm.internal.Intrinsics.areEqual(this.settings, recustomizeUiState.settings) || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, recustomizeUiState.name) || this.loadFailed != recustomizeUiState.loadFailed || this.saveFailed != recustomizeUiState.saveFailed || this.saved != recustomizeUiState.saved || this.showAdvanced != recustomizeUiState.showAdvanced || this.showAllApps != recustomizeUiState.showAllApps || this.showPrivacy != recustomizeUiState.showPrivacy || this.locked != recustomizeUiState.locked) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iF = (Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.saving)) * 31;
        ProfileSettings profileSettings = this.settings;
        // A null settings or name contributes 0 to the hash, as in the initial state before
        // anything has loaded.
        int i = (iF + (profileSettings == null ? 0 : profileSettings.hashCode())) * 31;
        String str = this.name;
        int iF2 = (((((((i + (str != null ? str.hashCode() : 0)) * 31 + Boolean.hashCode(this.loadFailed)) * 31 + Boolean.hashCode(this.saveFailed)) * 31 + Boolean.hashCode(this.saved)) * 31 + Boolean.hashCode(this.showAdvanced)) * 31 + Boolean.hashCode(this.showAllApps)) * 31 + Boolean.hashCode(this.showPrivacy)) * 31;
        return Boolean.hashCode(this.locked) + iF2;
    }

    public final String toString() {
        return "RecustomizeUiState(loading=" + this.loading + ", saving=" + this.saving + ", settings=" + this.settings
                + ", name=" + this.name + ", loadFailed=" + this.loadFailed + ", saveFailed=" + this.saveFailed
                + ", saved=" + this.saved + ", showAdvanced=" + this.showAdvanced + ", showAllApps=" + this.showAllApps
                + ", showPrivacy=" + this.showPrivacy + ", locked=" + this.locked + ")";
    }
}
