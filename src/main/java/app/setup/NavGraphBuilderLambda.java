/*
 * Serves two roles chosen by caseIndex. Case 0 builds the navigation graph. Any other index
 * navigates to the recustomize route for a given id string. Both roles act on the captured nav
 * controller and return Unit.INSTANCE.
 */
package app.setup;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

public final class NavGraphBuilderLambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final NavHostController navController;

    public NavGraphBuilderLambda(NavHostController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object arg) {
        // arg is a NavGraphBuilder for case 0 and a String id otherwise. A wrong type fails at the
        // cast.
        switch (this.caseIndex) {
            case 0:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) arg;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                NavHostController navController = this.navController;
                // Every route gets a RouteBody over the same nav controller. Its index rises from
                // 0 to 8 in the order the routes are listed, so each route string is tied to one
                // index. A new route needs an index not already used here.
                List none = CollectionsKt.emptyList();
                RouteBody routeBody = new RouteBody(navController, 0);
                NavGraphBuilderKt.composable(navGraphBuilder, "onboarding", none, none, null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(604812848, true, routeBody));
                RouteBody routeBody2 = new RouteBody(navController, 1);
                NavGraphBuilderKt.composable(navGraphBuilder, "questionnaire", none, none, null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1263079527, true, routeBody2));
                RouteBody routeBody3 = new RouteBody(navController, 2);
                NavGraphBuilderKt.composable(navGraphBuilder, "login", none, none, null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-977943624, true, routeBody3));
                RouteBody routeBody4 = new RouteBody(navController, 3);
                NavGraphBuilderKt.composable(navGraphBuilder, "home", none, none, null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-692807721, true, routeBody4));
                RouteBody routeBody5 = new RouteBody(navController, 4);
                // The route holds an {id} placeholder, which the default branch below fills by
                // appending the id to "recustomize/".
                NavGraphBuilderKt.composable(navGraphBuilder, "recustomize/{id}", none, none, null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-407671818, true, routeBody5));
                RouteBody routeBody6 = new RouteBody(navController, 5);
                NavGraphBuilderKt.composable(navGraphBuilder, "settings", none, none, null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-122535915, true, routeBody6));
                RouteBody routeBody7 = new RouteBody(navController, 6);
                NavGraphBuilderKt.composable(navGraphBuilder, "setup", none, none, null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(162599988, true, routeBody7));
                RouteBody routeBody8 = new RouteBody(navController, 7);
                NavGraphBuilderKt.composable(navGraphBuilder, "faq", none, none, null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(447735891, true, routeBody8));
                RouteBody routeBody9 = new RouteBody(navController, 8);
                NavGraphBuilderKt.composable(navGraphBuilder, "about", none, none, null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(732871794, true, routeBody9));
                return Unit.INSTANCE;
            default:
                String str = (String) arg;
                Intrinsics.checkNotNullParameter(str, "id");
                // An id of "7" gives "recustomize/7", which fits the "recustomize/{id}" pattern
                // registered in case 0.
                this.navController.navigate("recustomize/".concat(str));
                return Unit.INSTANCE;
        }
    }
}
