/*
 * Signs in with the phone number and password of a submitted login form, then fetches the
 * account's profiles, and ends the form's loading with signedIn or with the failure's message.
 */
package app.login

import com.torrolin.protect.data.remote.DeviceResult
import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.data.remote.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Launched by LoginViewModel.submitLogin with the validated [form]; [completion] is the slot of
 * that Java call's suspend-lambda shape and is always null. signedIn waits for the profiles, so
 * the home screen starts with a profile to protect; after a failed fetch the next submit signs in
 * again, which is harmless.
 */
class LoginCoroutine(
    private val viewModel: LoginViewModel,
    private val form: LoginUiState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val phone = CountryCodes.toInternationalNumber(form.country.dial, form.nationalNumber)
        var result: DeviceResult<*> = viewModel.auth.login(phone, form.password)
        if (result is DeviceSuccess) {
            result = viewModel.profiles.fetchProfiles()
        }
        val error = (result as? Failure)?.let(::failureMessage)
        // Mask 15 keeps country, number, password and showPassword; loading goes off, and either
        // signedIn or errorRes is set.
        viewModel.uiState.update {
            LoginUiState.copy(it as LoginUiState, null, null, null, false, false, error, error == null, 15)
        }
    }
}
