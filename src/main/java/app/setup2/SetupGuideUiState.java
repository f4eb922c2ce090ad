/*
 * Immutable snapshot of the setup guide screen: the loading and error flags, the guide list, the
 * open guide's index or null, the current step and a finished set. copy derives a new snapshot
 * from an old one and a bit mask. equals, hashCode and toString cover all six fields in
 * declaration order.
 */
package app.setup2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetupGuideUiState {
    public final boolean loading;
    public final boolean error;
    public final List guides;
    public final Integer openGuide;
    public final int step;
    public final Set finished;

    /**
     * guides and finished are null-checked before they are stored. openGuide may be null,
     * which the content body treats as no guide being open.
     */
    public SetupGuideUiState(boolean loading, boolean error, List guides, Integer openGuide, int step, Set finished) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guides, "guides");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finished, "finished");
        this.loading = loading;
        this.error = error;
        this.guides = guides;
        this.openGuide = openGuide;
        this.step = step;
        this.finished = finished;
    }

    /** Copies {@code state}; each bit set in {@code mask} keeps that field's current value. */
    public static SetupGuideUiState copy(
            SetupGuideUiState state,
            boolean loading,
            boolean error,
            List guides,
            Integer openGuide,
            int step,
            LinkedHashSet finished,
            int mask) {
        // Mask bits: 1 loading, 2 error, 4 guides, 8 openGuide, 16 step, 32 finished. Mask 47
        // (32+8+4+2+1) keeps every field except step, so only the step argument is used. Mask 39
        // (32+4+2+1) takes both openGuide and step from the arguments.
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        boolean newError = (mask & 2) != 0 ? state.error : error;
        List newGuides = (mask & 4) != 0 ? state.guides : guides;
        Integer newOpenGuide = (mask & 8) != 0 ? state.openGuide : openGuide;
        int newStep = (mask & 16) != 0 ? state.step : step;
        Set newFinished = (mask & 32) != 0 ? state.finished : finished;
        state.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newGuides, "guides");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newFinished, "finished");
        return new SetupGuideUiState(newLoading, newError, newGuides, newOpenGuide, newStep, newFinished);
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.openGuide, other.openGuide)) {
            return false;
        }
        if (this.step != other.step) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.finished, other.finished);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, with a factor of 31 between
        // steps; a null openGuide adds 0 before step and finished are folded in.
        int guidesHash =
                (
                        (
                                Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.error)) * 31
                        + this.guides.hashCode())
                        * 31;
        Integer openGuide = this.openGuide;
        int openGuideHash = openGuide == null ? 0 : openGuide.hashCode();
        return this.finished.hashCode()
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
                + ", openGuide="
                + this.openGuide
                + ", step="
                + this.step
                + ", finished="
                + this.finished
                + ")";
    }
}
