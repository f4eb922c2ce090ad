/*
 * The bodies of the root graph's routes, by index in NavGraphBuilderLambda's order: 0 onboarding,
 * 1 questionnaire, 2 login, 3 home, 4 recustomize/{id}, 5 settings, 6 setup, 7 faq, 8 about. Each
 * runs as the content of its destination and moves on through NavigationActionLambda on the
 * shared nav controller.
 */
package app.setup

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.di.AppComponent
import app.login.LoginViewModel
import app.render.RecustomizeScreen
import app.render.LoginContent
import app.icons.DashboardViewModel
import app.screens.DashboardScreen
import app.screens.AboutScreen
import app.screens.FaqScreen
import app.screens.QuestionnaireScreen
import app.screens.OnboardingScreen
import app.setup2.SetupScreen
import app.ui.compose.SettingsContent
import com.torrolin.protect.TorrolinApp
import com.torrolin.protect.data.local.ProtectionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * NavGraphBuilderLambda hands this object to composableLambdaInstance, which calls it with the
 * destination's composer; it runs [body], which the Compose compiler builds as a ComposableLambda
 * taking that same composer.
 */
class RouteBody(private val navController: NavHostController, private val route: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    private val body: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        when (route) {
            // Either way out marks onboarding done, so a later start without a session opens the login.
            0 -> {
                val component = (navController.context.applicationContext as TorrolinApp).generatedComponent() as AppComponent
                val store = component.protectionStoreProvider.get() as ProtectionStore
                val markOnboarded = { CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { store.markOnboarded() } }
                OnboardingScreen(
                    onStart = { markOnboarded(); NavigationActionLambda(navController, 1).invoke() },
                    onLogin = { markOnboarded(); NavigationActionLambda(navController, 0).invoke() },
                )
            }
            // Registered: home, with nothing left behind; "I have an account": login; back:
            // onboarding, or login when the questionnaire was opened from there.
            1 -> QuestionnaireScreen(
                onDone = NavigationActionLambda(navController, 2)::invoke,
                onLogin = NavigationActionLambda(navController, 3)::invoke,
                onBack = NavigationActionLambda(navController, 4)::invoke,
                viewModel = hiltViewModel(),
            )
            // Signed in: home, with nothing left behind; "create account": the questionnaire.
            2 -> LoginContent(
                onSignedIn = NavigationActionLambda(navController, 5)::invoke,
                onCreateAccount = NavigationActionLambda(navController, 6)::invoke,
                viewModel = hiltViewModel<LoginViewModel>(),
            )
            // Home: settings, FAQ, setup guides and About, and a profile's customisation by its id.
            3 -> DashboardScreen(
                onSettings = NavigationActionLambda(navController, 7)::invoke,
                onSetup = NavigationActionLambda(navController, 9)::invoke,
                onFaq = NavigationActionLambda(navController, 8)::invoke,
                onAbout = NavigationActionLambda(navController, 14)::invoke,
                onCustomize = NavGraphBuilderLambda(navController, 1)::invoke,
                viewModel = hiltViewModel<DashboardViewModel>(),
            )
            4 -> RecustomizeScreen(
                id = requireNotNull(it.arguments?.getString("id")),
                onBack = NavigationActionLambda(navController, 10)::invoke,
                viewModel = hiltViewModel(),
            )
            5 -> SettingsContent(
                onBack = NavigationActionLambda(navController, 11)::invoke,
                onSignedOut = NavigationActionLambda(navController, 12)::invoke,
                onFaq = NavigationActionLambda(navController, 13)::invoke,
                onAbout = NavigationActionLambda(navController, 14)::invoke,
                onSetup = NavigationActionLambda(navController, 15)::invoke,
                viewModel = hiltViewModel(),
            )
            6 -> SetupScreen(onBack = NavigationActionLambda(navController, 16)::invoke)
            // Back from FAQ and About pops the stack (NavigationActionLambda 17 and the default).
            7 -> FaqScreen(onBack = NavigationActionLambda(navController, 17)::invoke)
            8 -> AboutScreen(onBack = NavigationActionLambda(navController, 18)::invoke)
        }
    }

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, entry, composer, changed)
    }
}
