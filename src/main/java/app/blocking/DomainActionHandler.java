/*
 * Sends a domain string from a list editor to addDomain or removeDomain on the view model; the
 * action code picks the call and whether the allowlist flag is true.
 */
package app.blocking;

import y2.z_2;

public final class DomainActionHandler implements L2.c_2 {
    public final int action;
    public final RecustomizeViewModel viewModel;

    public DomainActionHandler(RecustomizeViewModel recustomizeViewModel, int i) {
        this.action = i;
        this.viewModel = recustomizeViewModel;
    }

    // Actions 0 and 1 add to and remove from the denylist, 2 and 3 do the same for the allowlist.
    @Override
    public final Object l(Object obj) {
        // Any code other than 0, 1 or 2 takes the last branch, so an out-of-range code removes
        // from the allowlist.
        switch (this.action) {
            case 0:
                String it = (String) obj;
                M2.k_2.f(it, "it");
                this.viewModel.addDomain(it, false);
                return z_2.a;
            case 1:
                String it2 = (String) obj;
                M2.k_2.f(it2, "it");
                this.viewModel.removeDomain(it2, false);
                return z_2.a;
            case 2:
                String it3 = (String) obj;
                M2.k_2.f(it3, "it");
                this.viewModel.addDomain(it3, true);
                return z_2.a;
            default:
                String it4 = (String) obj;
                M2.k_2.f(it4, "it");
                this.viewModel.removeDomain(it4, true);
                return z_2.a;
        }
    }
}
