/*
 * Serves two roles chosen by caseIndex. Case 0 builds the navigation graph. Any other index
 * navigates to the recustomize route for a given id string. Both roles act on the captured nav
 * controller and return Unit.INSTANCE.
 */
package app.setup;

import kotlin.jvm.internal.Intrinsics;

import R.b_2;

import accessibility.DomainPresets;

import app.ui.DomainUiState;
import app.ui.NavGraphBuilder;

import kotlin.Unit;

public final class NavGraphBuilderLambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final DomainUiState navController;

    public NavGraphBuilderLambda(DomainUiState domainUiState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = domainUiState;
    }

    @Override
    public final Object invoke(Object arg) {
        // arg is a NavGraphBuilder for case 0 and a String id otherwise. A wrong type fails at the
        // cast.
        switch (this.caseIndex) {
            case 0:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) arg;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                DomainUiState domainUiState = this.navController;
                // Every route gets a DomainItem over the same nav controller. Its index rises from
                // 0 to 8 in the order the routes are listed, so each route string is tied to one
                // index. A new route needs an index not already used here.
                DomainItem domainItem = new DomainItem(domainUiState, 0);
                DomainPresets.composable(navGraphBuilder, "onboarding", new b_2(604812848, domainItem, true));
                DomainItem domainItem2 = new DomainItem(domainUiState, 1);
                DomainPresets.composable(navGraphBuilder, "questionnaire", new b_2(-1263079527, domainItem2, true));
                DomainItem domainItem3 = new DomainItem(domainUiState, 2);
                DomainPresets.composable(navGraphBuilder, "login", new b_2(-977943624, domainItem3, true));
                DomainItem domainItem4 = new DomainItem(domainUiState, 3);
                DomainPresets.composable(navGraphBuilder, "home", new b_2(-692807721, domainItem4, true));
                DomainItem domainItem5 = new DomainItem(domainUiState, 4);
                // The route holds an {id} placeholder, which the default branch below fills by
                // appending the id to "recustomize/".
                DomainPresets.composable(navGraphBuilder, "recustomize/{id}", new b_2(-407671818, domainItem5, true));
                DomainItem domainItem6 = new DomainItem(domainUiState, 5);
                DomainPresets.composable(navGraphBuilder, "settings", new b_2(-122535915, domainItem6, true));
                DomainItem domainItem7 = new DomainItem(domainUiState, 6);
                DomainPresets.composable(navGraphBuilder, "setup", new b_2(162599988, domainItem7, true));
                DomainItem domainItem8 = new DomainItem(domainUiState, 7);
                DomainPresets.composable(navGraphBuilder, "faq", new b_2(447735891, domainItem8, true));
                DomainItem domainItem9 = new DomainItem(domainUiState, 8);
                DomainPresets.composable(navGraphBuilder, "about", new b_2(732871794, domainItem9, true));
                return Unit.INSTANCE;
            default:
                String str = (String) arg;
                Intrinsics.checkNotNullParameter(str, "id");
                // An id of "7" gives "recustomize/7", which fits the "recustomize/{id}" pattern
                // registered in case 0.
                DomainUiState.navigate(this.navController, "recustomize/".concat(str), null, 6);
                return Unit.INSTANCE;
        }
    }
}
