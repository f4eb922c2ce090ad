/*
 * Maps each caseIndex to one navigation action on the captured nav controller, run when invoke is
 * called. Each action is a move to a named route, a pop of the back stack, or a pop with a
 * fallback. Every path returns Unit.INSTANCE.
 */
package app.setup;

import androidx.navigation.NavHostController;

import app.ui.RootNavOptions;

import kotlin.Unit;

public final class NavigationActionLambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final NavHostController navController;

    public NavigationActionLambda(NavHostController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 17 are handled explicitly. Any other value falls to default, which pops the
        // back stack.
        switch (this.caseIndex) {
            case 0:
                // The login, questionnaire and home moves pass a RootNavOptions built with a
                // different int for each case.
                this.navController.navigate("login", new RootNavOptions(4));
                return Unit.INSTANCE;
            case 1:
                this.navController.navigate("questionnaire", new RootNavOptions(3));
                return Unit.INSTANCE;
            case 2:
                this.navController.navigate("home", new RootNavOptions(7));
                return Unit.INSTANCE;
            case 3:
                this.navController.navigate("login", new RootNavOptions(1));
                return Unit.INSTANCE;
            case 4:
                NavHostController navController = this.navController;
                // Goes to "login" only when popBackStack returns false. With an empty back stack
                // the user still lands on login.
                if (!navController.popBackStack()) {
                    navController.navigate("login", new RootNavOptions(1));
                }
                return Unit.INSTANCE;
            case 5:
                this.navController.navigate("home", new RootNavOptions(9));
                return Unit.INSTANCE;
            case 6:
                this.navController.navigate("questionnaire", new RootNavOptions(1));
                return Unit.INSTANCE;
            case 7:
                // These moves use navigate with the route alone and no options. The same
                // form serves settings, faq, about and setup.
                this.navController.navigate("settings");
                return Unit.INSTANCE;
            case 8:
                this.navController.navigate("faq");
                return Unit.INSTANCE;
            case 9:
                this.navController.navigate("setup");
                return Unit.INSTANCE;
            case 10:
                // Cases 10, 11, 16, 17 and default all pop the back stack and ignore its boolean
                // result.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 11:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 12:
                this.navController.navigate("login", new RootNavOptions(11));
                return Unit.INSTANCE;
            case 13:
                this.navController.navigate("faq");
                return Unit.INSTANCE;
            case 14:
                this.navController.navigate("about");
                return Unit.INSTANCE;
            case 15:
                this.navController.navigate("setup");
                return Unit.INSTANCE;
            case 16:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 17:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                this.navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
