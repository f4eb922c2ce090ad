/*
 * One selectable entry of the blocking catalog: an id and a label, an optional description, and
 * three flags. The screens read recommended to fill a switch row, advanced to filter threat
 * protections, and popular to keep an app in the short list.
 */
package app.blocking;

public final class SettingOption {
    public final boolean advanced;
    public final String description;
    public final String label;
    public final String optionId;
    public final boolean popular;
    public final boolean recommended;

    public SettingOption(String str, String str2, String str3, boolean z, boolean z2, boolean z3, int i) {
        // The last argument is a default mask. Bit 4 sets description to null, and bits 8, 16 and
        // 32 set recommended, advanced and popular to false. Bits 1 and 2 are ignored, so id and
        // label are always taken. Example: mask 60 keeps only id and label, with no description
        // and every flag false.
        str3 = (i & 4) != 0 ? null : str3;
        z = (i & 8) != 0 ? false : z;
        z2 = (i & 16) != 0 ? false : z2;
        z3 = (i & 32) != 0 ? false : z3;
        this.optionId = str;
        this.label = str2;
        this.description = str3;
        this.recommended = z;
        this.advanced = z2;
        this.popular = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingOption)) {
            return false;
        }
        SettingOption settingOption = (SettingOption) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.optionId, settingOption.optionId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.label, settingOption.label) || !kotlin.jvm.internal.Intrinsics.areEqual(this.description, settingOption.description) || this.recommended != settingOption.recommended || this.advanced != settingOption.advanced || this.popular != settingOption.popular) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iE = (this.optionId.hashCode() * 31 + this.label.hashCode()) * 31;
        String str = this.description;
        // A null description contributes 0, so entries without one still hash consistently with
        // equals.
        return Boolean.hashCode(this.popular) + (((iE + (str == null ? 0 : str.hashCode())) * 31 + Boolean.hashCode(this.recommended)) * 31 + Boolean.hashCode(this.advanced)) * 31;
    }

    public final String toString() {
        return "SettingOption(id=" + this.optionId + ", label=" + this.label + ", description=" + this.description
                + ", recommended=" + this.recommended + ", advanced=" + this.advanced + ", popular=" + this.popular
                + ")";
    }
}
