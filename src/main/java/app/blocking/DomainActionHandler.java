/*
 * Sends a domain string from a list editor to addDomain or removeDomain on the view model; the
 * action code picks the call and whether the allowlist flag is true.
 */
package app.blocking;

import kotlin.Unit;

public final class DomainActionHandler implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final RecustomizeViewModel viewModel;

    public DomainActionHandler(RecustomizeViewModel recustomizeViewModel, int i) {
        this.action = i;
        this.viewModel = recustomizeViewModel;
    }

    // Actions 0 and 1 add to and remove from the denylist, 2 and 3 do the same for the allowlist.
    @Override
    public final Object invoke(Object obj) {
        // Any code other than 0, 1 or 2 takes the last branch, so an out-of-range code removes
        // from the allowlist.
        switch (this.action) {
            case 0:
                String it = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                this.viewModel.addDomain(it, false);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                this.viewModel.removeDomain(it2, false);
                return Unit.INSTANCE;
            case 2:
                String it3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                this.viewModel.addDomain(it3, true);
                return Unit.INSTANCE;
            default:
                String it4 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                this.viewModel.removeDomain(it4, true);
                return Unit.INSTANCE;
        }
    }
}
