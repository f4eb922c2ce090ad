/*
 * The back-stack rules of the root graph's moves (NavigationActionLambda passes one per move, by
 * id): which screens a move takes off the stack before the new one is shown.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class RootNavOptions(private val id: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (id) {
            // Out of onboarding to login: onboarding is not gone back to. Into the questionnaire
            // (3) onboarding stays below it, so back from the questionnaire returns to it.
            4 -> options.popUpTo("onboarding") { inclusive = true }
            // Between login and the questionnaire, into home after sign-in or registration, and
            // to login after sign-out: nothing stays behind, so back from a questionnaire opened
            // from login finds an empty stack and goes to login (NavigationActionLambda 4). 0 is
            // the id of the root graph, which is built without a route.
            1, 7, 9, 11 -> options.popUpTo(0) { inclusive = true }
        }
    }
}
