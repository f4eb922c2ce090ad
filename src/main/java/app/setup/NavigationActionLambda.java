/*
 * Maps each caseIndex to one navigation action on the captured nav controller, run when b is
 * called. Each action is a move to a named route, a pop of the back stack, or a pop with a
 * fallback. Every path returns z_2.a.
 */
package app.setup;

import app.ui.DomainUiState;
import app.ui.SettingsCatalog;

import y2.z_2;

public final class NavigationActionLambda implements L2.a_2 {
    public final int caseIndex;
    public final DomainUiState navController;

    public NavigationActionLambda(DomainUiState domainUiState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = domainUiState;
    }

    @Override
    public final Object b() {
        // Indexes 0 to 17 are handled explicitly. Any other value falls to default, which pops the
        // back stack.
        switch (this.caseIndex) {
            case 0:
                // The login, questionnaire and home moves pass a SettingsCatalog built with a
                // different int for each case.
                this.navController.navigate(new SettingsCatalog(4), "login");
                return z_2.a;
            case 1:
                this.navController.navigate(new SettingsCatalog(3), "questionnaire");
                return z_2.a;
            case 2:
                this.navController.navigate(new SettingsCatalog(7), "home");
                return z_2.a;
            case 3:
                this.navController.navigate(new SettingsCatalog(1), "login");
                return z_2.a;
            case 4:
                DomainUiState domainUiState = this.navController;
                // Goes to "login" only when popBackStack returns false. With an empty back stack
                // the user still lands on login.
                if (!domainUiState.popBackStack()) {
                    domainUiState.navigate(new SettingsCatalog(1), "login");
                }
                return z_2.a;
            case 5:
                this.navController.navigate(new SettingsCatalog(9), "home");
                return z_2.a;
            case 6:
                this.navController.navigate(new SettingsCatalog(1), "questionnaire");
                return z_2.a;
            case 7:
                // These moves use the static navigate with a null second argument and 6. The same
                // form serves settings, faq, about and setup.
                DomainUiState.navigate(this.navController, "settings", null, 6);
                return z_2.a;
            case 8:
                DomainUiState.navigate(this.navController, "faq", null, 6);
                return z_2.a;
            case 9:
                DomainUiState.navigate(this.navController, "setup", null, 6);
                return z_2.a;
            case 10:
                // Cases 10, 11, 16, 17 and default all pop the back stack and ignore its boolean
                // result.
                this.navController.popBackStack();
                return z_2.a;
            case 11:
                this.navController.popBackStack();
                return z_2.a;
            case 12:
                this.navController.navigate(new SettingsCatalog(11), "login");
                return z_2.a;
            case 13:
                DomainUiState.navigate(this.navController, "faq", null, 6);
                return z_2.a;
            case 14:
                DomainUiState.navigate(this.navController, "about", null, 6);
                return z_2.a;
            case 15:
                DomainUiState.navigate(this.navController, "setup", null, 6);
                return z_2.a;
            case 16:
                this.navController.popBackStack();
                return z_2.a;
            case 17:
                this.navController.popBackStack();
                return z_2.a;
            default:
                this.navController.popBackStack();
                return z_2.a;
        }
    }
}
