/*
 * Immutable bundle of five values: account, protection state, locked flag, profile list and
 * selected profile. SnapshotCollector builds one from its five inputs, and SettingsStateReducer
 * copies its fields into a SettingsUiState. Value-based equals and hashCode make two separately
 * built snapshots with the same contents compare equal.
 */
package app.settings;

import com.torrolin.protect.domain.model.Account;
import app.vpn.model.ProfileItem;
import app.vpn.model.ProtectionState;
import app.util.HashCodes;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSnapshot {
    public final Account account;
    public final ProtectionState protection;
    public final boolean locked;
    public final List profiles;
    public final ProfileItem selected;

    /**
     * protection and profiles must be non-null and throw otherwise; account and selected may be
     * null.
     */
    public SettingsSnapshot(Account account, ProtectionState protection, boolean locked, List profiles, ProfileItem selected) {
        Intrinsics.checkNotNullParameter(protection, "protection");
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        this.account = account;
        this.protection = protection;
        this.locked = locked;
        this.profiles = profiles;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingsSnapshot)) {
            return false;
        } else {
            SettingsSnapshot other2 = (SettingsSnapshot) other;
            if (!Intrinsics.areEqual(this.account, other2.account)) {
                return false;
            } else if (!Intrinsics.areEqual(this.protection, other2.protection)) {
                return false;
            } else if (this.locked != other2.locked) {
                return false;
            } else if (!Intrinsics.areEqual(this.profiles, other2.profiles)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.selected, other2.selected);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, counting a null account or
        // selected as 0; protection needs no null check because the constructor rejects null.
        int hash = (this.account == null ? 0 : this.account.hashCode()) * 31;
        int withLocked = HashCodes.mixBoolean((this.protection.hashCode() + hash) * 31, 31, this.locked);
        int withProfiles = HashCodes.mixList(this.profiles, withLocked, 31);
        return withProfiles + (this.selected == null ? 0 : this.selected.hashCode());
    }

    @Override
    public String toString() {
        return "Snapshot(account=" + this.account + ", protection=" + this.protection + ", locked=" + this.locked + ", profiles=" + this.profiles + ", selected=" + this.selected + ")";
    }
}
