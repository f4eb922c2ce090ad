/*
 * The message shown for a failed sign-in or sign-up request, as a string resource id for
 * LoginUiState.errorRes and DomainUiState.errorRes.
 */
package app.login

import com.torrolin.protect.R
import com.torrolin.protect.data.remote.ApiError
import com.torrolin.protect.data.remote.Failure
import com.torrolin.protect.data.remote.NetworkError
import com.torrolin.protect.data.remote.ServerError
import com.torrolin.protect.data.remote.Unauthorized
import com.torrolin.protect.data.remote.UnknownError

/**
 * AuthRepository.login reports a rejected phone and password as ApiError("invalid_credentials");
 * "phone_taken" is the server's answer to registering a number that has an account.
 */
fun failureMessage(failure: Failure): Int = when (failure) {
    is ApiError -> when (failure.code) {
        "invalid_credentials" -> R.string.error_invalid_credentials
        "phone_taken" -> R.string.error_phone_taken
        else -> R.string.error_unknown
    }
    NetworkError -> R.string.error_network
    ServerError -> R.string.error_server
    Unauthorized, UnknownError -> R.string.error_unknown
}
