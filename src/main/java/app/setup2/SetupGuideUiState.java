/*
 * Immutable snapshot of the setup guide screen: the loading and error flags, the guide list, the
 * open guide's index or null, the current step and the devices whose guide was finished. copy
 * derives a new snapshot from an old one and a bit mask. equals, hashCode and toString cover all
 * six fields in declaration order.
 */
package app.setup2;

import com.torrolin.protect.domain.model.SetupGuide;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetupGuideUiState {
    public final boolean loading;
    public final boolean error;
    public final List<SetupGuide> guides;
    public final Integer selectedGuide;
    public final int step;
    public final Set<String> protectedDevices;

    /**
     * guides and protectedDevices are null-checked before they are stored. selectedGuide may be null,
     * which the content body treats as no guide being open.
     */
    public SetupGuideUiState(boolean loading, boolean error, List<SetupGuide> guides, Integer selectedGuide, int step, Set<String> protectedDevices) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guides, "guides");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protectedDevices, "protectedDevices");
        this.loading = loading;
        this.error = error;
        this.guides = guides;
        this.selectedGuide = selectedGuide;
        this.step = step;
        this.protectedDevices = protectedDevices;
    }

    /** Copies {@code state}; each bit set in {@code mask} keeps that field's current value. */
    public static SetupGuideUiState copy(
            SetupGuideUiState state,
            boolean loading,
            boolean error,
            List guides,
            Integer selectedGuide,
            int step,
            LinkedHashSet protectedDevices,
            int mask) {
        // Mask bits: 1 loading, 2 error, 4 guides, 8 selectedGuide, 16 step, 32 protectedDevices. Mask 47
        // (32+8+4+2+1) keeps every field except step, so only the step argument is used. Mask 39
        // (32+4+2+1) takes both selectedGuide and step from the arguments.
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        boolean newError = (mask & 2) != 0 ? state.error : error;
        List newGuides = (mask & 4) != 0 ? state.guides : guides;
        Integer newOpenGuide = (mask & 8) != 0 ? state.selectedGuide : selectedGuide;
        int newStep = (mask & 16) != 0 ? state.step : step;
        Set newProtectedDevices = (mask & 32) != 0 ? state.protectedDevices : protectedDevices;
        state.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newGuides, "guides");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newProtectedDevices, "protectedDevices");
        return new SetupGuideUiState(newLoading, newError, newGuides, newOpenGuide, newStep, newProtectedDevices);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupGuideUiState)) {
            return false;
        }
        SetupGuideUiState other = (SetupGuideUiState) obj;
        if (this.loading != other.loading) {
            return false;
        }
        if (this.error != other.error) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.guides, other.guides)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedGuide, other.selectedGuide)) {
            return false;
        }
        if (this.step != other.step) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.protectedDevices, other.protectedDevices);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, with a factor of 31 between
        // steps; a null selectedGuide adds 0 before step and protectedDevices are folded in.
        int guidesHash =
                (
                        (
                                Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.error)) * 31
                        + this.guides.hashCode())
                        * 31;
        Integer selectedGuide = this.selectedGuide;
        int openGuideHash = selectedGuide == null ? 0 : selectedGuide.hashCode();
        return this.protectedDevices.hashCode()
                + ((guidesHash + openGuideHash) * 31 + this.step) * 31;
    }

    @Override
    public final String toString() {
        return "SetupGuideUiState(loading="
                + this.loading
                + ", error="
                + this.error
                + ", guides="
                + this.guides
                + ", selectedGuide="
                + this.selectedGuide
                + ", step="
                + this.step
                + ", protectedDevices="
                + this.protectedDevices
                + ")";
    }
}
