/*
 * Signs users in and registers them through the remote API. On success, it saves the returned
 * token and account in the local store so a session exists. Both methods run the request through
 * apiCall and build an Account from the response user. They then call encryptAndStoreSessionToken and return that
 * Account, while other results go back to the caller. isLoggedIn and account are read from the
 * store rather than kept here, so they follow whatever encryptAndStoreSessionToken last wrote.
 */
package app.protection

import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.data.remote.ApiError
import com.torrolin.protect.data.remote.DeviceResult
import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.data.remote.Failure
import com.torrolin.protect.data.remote.LoginRequest
import com.torrolin.protect.data.remote.QuestionnaireAnswers
import com.torrolin.protect.data.remote.RegisterRequest
import com.torrolin.protect.data.remote.Unauthorized
import com.torrolin.protect.data.remote.TorrolinApi
import com.torrolin.protect.data.remote.apiCall
import com.torrolin.protect.domain.model.Account
import com.torrolin.protect.domain.model.QuestionnaireInput
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

class AuthRepository(
    private val api: TorrolinApi,
    private val store: ProtectionStore,
    private val json: Json,
) {
    /**
     * Emits true whenever the stored token is non-null, so a successful login or registration
     * flips it without a separate flag.
     */
    val isLoggedIn = store.token.map { it != null }
    val account = store.account

    /** Ends the session: the token, the account and everything stored for it go. */
    suspend fun signOut() = store.clearSession()

    suspend fun login(phone: String, password: String): DeviceResult<Account> {
        val result = apiCall(json) {
            api.login(LoginRequest(phone, password))
        }
        // Unauthorized is matched before the general Failure branch, so a rejected login is
        // rewritten instead of passed through.
        return when (result) {
            is DeviceSuccess -> {
                val user = result.data.user
                val account = Account(user.id, user.name, user.phone)
                // The token and account are stored before success is returned, so a caller that
                // gets DeviceSuccess can rely on the session being saved.
                store.encryptAndStoreSessionToken(result.data.token, account)
                DeviceSuccess(account)
            }
            // A rejected login is reported as wrong credentials.
            is Unauthorized -> ApiError("invalid_credentials", "")
            is Failure -> result
        }
    }

    suspend fun register(
        name: String,
        password: String,
        phone: String,
        answers: QuestionnaireInput,
    ): DeviceResult<Account> {
        val result = apiCall(json) {
            api.register(
                RegisterRequest(
                    name = name,
                    password = password,
                    phone = phone,
                    answers = QuestionnaireAnswers(
                        answers.audience,
                        answers.block,
                        answers.devices,
                        answers.apps,
                        answers.safeSearch,
                        answers.blockBypass,
                        answers.denylist,
                        answers.beneficiaryCount,
                    ),
                ),
            )
        }
        // Unlike login, an Unauthorized result here is not rewritten; it falls into the Failure
        // branch and is returned unchanged.
        return when (result) {
            is DeviceSuccess -> {
                val user = result.data.user
                val account = Account(user.id, user.name, user.phone)
                store.encryptAndStoreSessionToken(result.data.token, account)
                DeviceSuccess(account)
            }
            is Failure -> result
        }
    }
}
