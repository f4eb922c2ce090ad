/*
 * Immutable value holding everything the settings screen shows: account and protection status, the
 * profile list and selection, and the flags and values for the sign-out, profile picker, crash and
 * stop dialogs. New states come from copy, which takes each field either from an existing state or
 * from an argument according to a bit mask. SettingsStateReducer uses copy to merge fresh snapshot
 * data. equals, hashCode and toString cover all fourteen fields, so a change to any field yields
 * an unequal state.
 */
package app.settings;

import com.torrolin.protect.domain.model.Account;
import app.vpn.model.ProfileItem;
import app.vpn.model.ProtectionState;
import app.vpn.model.VpnStateIdle;
import app.util.HashCodes;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsUiState {
    public final Account account;
    public final ProtectionState protection;
    public final boolean showSignOutConfirm;
    public final boolean signedOut;
    public final boolean locked;
    public final List profiles;
    public final ProfileItem selectedProfile;
    public final boolean showProfilePicker;
    /**
     * Nullable; copy, which takes no lastCrash argument, always keeps it.
     */
    public final String lastCrash;
    public final boolean showCrash;
    public final Long releaseRequestedAt;
    /**
     * Null when no stop dialog state is set, which is also the value the initial constructor uses.
     */
    public final ReleaseRequestState stopDialog;
    public final boolean stopBusy;
    public final Integer stopMessage;

    /**
     * protection and profiles are required and throw on null; every other reference field may be
     * null.
     */
    public SettingsUiState(Account account, ProtectionState protection, boolean showSignOutConfirm, boolean signedOut, boolean locked, List profiles, ProfileItem selectedProfile, boolean showProfilePicker, String lastCrash, boolean showCrash, Long releaseRequestedAt, ReleaseRequestState stopDialog, boolean stopBusy, Integer stopMessage) {
        Intrinsics.checkNotNullParameter(protection, "protection");
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        this.account = account;
        this.protection = protection;
        this.showSignOutConfirm = showSignOutConfirm;
        this.signedOut = signedOut;
        this.locked = locked;
        this.profiles = profiles;
        this.selectedProfile = selectedProfile;
        this.showProfilePicker = showProfilePicker;
        this.lastCrash = lastCrash;
        this.showCrash = showCrash;
        this.releaseRequestedAt = releaseRequestedAt;
        this.stopDialog = stopDialog;
        this.stopBusy = stopBusy;
        this.stopMessage = stopMessage;
    }

    // Initial state; bit 0x100 of mask drops lastCrash.
    public SettingsUiState(String lastCrash, int mask) {
        // Starts from VpnStateIdle with an empty profile list, no account, all flags false and no
        // stop or release values, so lastCrash is the only value set here. For example, mask 0
        // keeps the given lastCrash and mask 256 stores null.
        this(null, VpnStateIdle.INSTANCE, false, false, false, CollectionsKt.emptyList(), null, false, (mask & 256) != 0 ? null : lastCrash, false, null, null, false, null);
    }

    // A set bit in mask takes that field from instanceObj instead of the argument; lastCrash always comes from instanceObj.
    public static SettingsUiState copy(SettingsUiState instanceObj, Account account, ProtectionState protection, boolean showSignOutConfirm, boolean signedOut, boolean locked, List profiles, ProfileItem selectedProfile, boolean showProfilePicker, boolean showCrash, Long releaseRequestedAt, ReleaseRequestState stopDialog, boolean stopBusy, Integer stopMessage, int mask) {
        // protection and profiles are resolved first so the null checks run on the values that
        // will be stored; a null argument is accepted when mask bit 2 or 32 takes that field from
        // instanceObj.
        ProtectionState newProtection = (mask & 2) != 0 ? instanceObj.protection : protection;
        List newProfiles = (mask & 32) != 0 ? instanceObj.profiles : profiles;
        Intrinsics.checkNotNullParameter(newProtection, "protection");
        Intrinsics.checkNotNullParameter(newProfiles, "profiles");
        // Mask bits follow field order, from 1 for account up to 8192 for stopMessage. For
        // instance, mask 1 | 4 = 5 keeps account and showSignOutConfirm from instanceObj, takes
        // everything else from the arguments, and keeps lastCrash.
        return new SettingsUiState(
            (mask & 1) != 0 ? instanceObj.account : account,
            newProtection,
            (mask & 4) != 0 ? instanceObj.showSignOutConfirm : showSignOutConfirm,
            (mask & 8) != 0 ? instanceObj.signedOut : signedOut,
            (mask & 16) != 0 ? instanceObj.locked : locked,
            newProfiles,
            (mask & 64) != 0 ? instanceObj.selectedProfile : selectedProfile,
            (mask & 128) != 0 ? instanceObj.showProfilePicker : showProfilePicker,
            instanceObj.lastCrash,
            (mask & 512) != 0 ? instanceObj.showCrash : showCrash,
            (mask & 1024) != 0 ? instanceObj.releaseRequestedAt : releaseRequestedAt,
            (mask & 2048) != 0 ? instanceObj.stopDialog : stopDialog,
            (mask & 4096) != 0 ? instanceObj.stopBusy : stopBusy,
            (mask & 8192) != 0 ? instanceObj.stopMessage : stopMessage
        );
    }

    /**
     * Compares fields in declaration order and stops at the first difference; references go
     * through Intrinsics.areEqual, which accepts nulls, while the booleans and stopDialog are
     * compared with ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingsUiState)) {
            return false;
        } else {
            SettingsUiState other2 = (SettingsUiState) other;
            if (!Intrinsics.areEqual(this.account, other2.account)) {
                return false;
            } else if (!Intrinsics.areEqual(this.protection, other2.protection)) {
                return false;
            } else if (this.showSignOutConfirm != other2.showSignOutConfirm) {
                return false;
            } else if (this.signedOut != other2.signedOut) {
                return false;
            } else if (this.locked != other2.locked) {
                return false;
            } else if (!Intrinsics.areEqual(this.profiles, other2.profiles)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedProfile, other2.selectedProfile)) {
                return false;
            } else if (this.showProfilePicker != other2.showProfilePicker) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastCrash, other2.lastCrash)) {
                return false;
            } else if (this.showCrash != other2.showCrash) {
                return false;
            } else if (!Intrinsics.areEqual(this.releaseRequestedAt, other2.releaseRequestedAt)) {
                return false;
            } else if (this.stopDialog != other2.stopDialog) {
                return false;
            } else if (this.stopBusy != other2.stopBusy) {
                return false;
            } else {
                return Intrinsics.areEqual(this.stopMessage, other2.stopMessage);
            }
        }
    }

    /**
     * Folds the fields in declaration order into a running value with multiplier 31, counting each
     * null field as 0 and using HashCodes helpers for the booleans and the profile list; it covers
     * the same fields that equals compares.
     */
    @Override
    public int hashCode() {
        int hash = (this.account == null ? 0 : this.account.hashCode()) * 31;
        // protection is dereferenced without a null check, which relies on the constructor
        // rejecting a null protection.
        int flags = HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean((this.protection.hashCode() + hash) * 31, 31, this.showSignOutConfirm), 31, this.signedOut), 31, this.locked);
        int withProfiles = HashCodes.mixList(this.profiles, flags, 31);
        int withPicker = HashCodes.mixBoolean((withProfiles + (this.selectedProfile == null ? 0 : this.selectedProfile.hashCode())) * 31, 31, this.showProfilePicker);
        int withCrash = HashCodes.mixBoolean((withPicker + (this.lastCrash == null ? 0 : this.lastCrash.hashCode())) * 31, 31, this.showCrash);
        int withRelease = (withCrash + (this.releaseRequestedAt == null ? 0 : this.releaseRequestedAt.hashCode())) * 31;
        int withStop = HashCodes.mixBoolean((withRelease + (this.stopDialog == null ? 0 : this.stopDialog.hashCode())) * 31, 31, this.stopBusy);
        return withStop + (this.stopMessage == null ? 0 : this.stopMessage.hashCode());
    }

    /**
     * Lists every field by name, including the full lastCrash text.
     */
    @Override
    public String toString() {
        return "SettingsUiState(account=" + this.account + ", protection=" + this.protection + ", showSignOutConfirm=" + this.showSignOutConfirm + ", signedOut=" + this.signedOut + ", locked=" + this.locked + ", profiles=" + this.profiles + ", selectedProfile=" + this.selectedProfile + ", showProfilePicker=" + this.showProfilePicker + ", lastCrash=" + this.lastCrash + ", showCrash=" + this.showCrash + ", releaseRequestedAt=" + this.releaseRequestedAt + ", stopDialog=" + this.stopDialog + ", stopBusy=" + this.stopBusy + ", stopMessage=" + this.stopMessage + ")";
    }
}
