/*
 * The root of the app's screens: a nav host over the graph NavGraphBuilderLambda builds, started
 * on the screen the stored state calls for (StartScreenResolver: home when signed in, login when
 * onboarded, else onboarding). MainActivity shows it inside the theme and a Surface (LambdaHolder).
 */
package app.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/**
 * A null navController or viewModel is created here: the controller by rememberNavController, the
 * view model from the activity's view-model factory.
 */
@Composable
fun AppNavHost(navController: NavHostController?, viewModel: OnboardingViewModel?) {
    val controller = navController ?: rememberNavController()
    val startViewModel = viewModel ?: androidx.lifecycle.viewmodel.compose.viewModel<OnboardingViewModel>()
    // Nothing is drawn until the stored state has been read and startScreen holds a value.
    val startScreen = startViewModel.state.collectAsState().value as StartDestination? ?: return
    // The route string is computed once and is then kept; a later change of startScreen does not
    // alter the stored route, so screens move on by navigating (sign-out goes to login itself).
    val startDestination = remember {
        when (startScreen) {
            StartDestination.ONBOARDING -> "onboarding"
            StartDestination.LOGIN -> "login"
            StartDestination.HOME -> "home"
        }
    }
    // The graph lambda is rebuilt whenever the controller changes, so a new controller always
    // gets a fresh NavGraphBuilderLambda.
    val graphBuilder = remember(controller) { NavGraphBuilderLambda(controller, 0) }
    @Suppress("UNCHECKED_CAST")
    NavHost(controller, startDestination, builder = graphBuilder as NavGraphBuilder.() -> Unit)
}
