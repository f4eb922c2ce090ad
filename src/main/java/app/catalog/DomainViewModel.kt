/*
 * The questionnaire and sign-up: collects what the new account should block (audience preset,
 * categories, domains, apps, devices, how many people) and the account's name, phone and
 * password, then registers through AuthRepository.register and fetches the new account's
 * profiles. The screen moves on when the state says completed; failures show as errorRes.
 */
package app.catalog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.Country
import app.login.CountryCodes
import app.login.failureMessage
import app.profile.ProfileRepository
import app.protection.AuthRepository
import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.data.remote.Failure
import com.torrolin.protect.domain.model.QuestionnaireInput
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

class DomainViewModel(
    private val auth: AuthRepository,
    private val profiles: ProfileRepository,
) : ViewModel() {
    /** Written in place by ApplyPresetAction when an audience preset is picked. */
    @JvmField
    val state = MutableStateFlow(DomainUiState.initial())

    /** One-off confirmations (string resource ids) for the screen's snackbar, from SnackbarEffect. */
    @JvmField
    val messages = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /**
     * Adds a domain to block, reduced to a bare host the way the profile screen does it (no
     * scheme, path or leading "*."); input that is not a host name is dropped.
     */
    fun addDomain(raw: String) {
        val domain = raw.trim().lowercase(Locale.ROOT)
            .replace(Regex("^https?://"), "")
            .replace(Regex("/.*$"), "")
            .replace(Regex("^\\*\\."), "")
        if (!domain.matches(Regex("^[a-z0-9.-]+\\.[a-z]{2,}$"))) return
        state.update { it.copy(domains = (it.domains + domain).distinct()) }
    }

    fun removeDomain(domain: String) {
        state.update { it.copy(domains = it.domains - domain) }
    }

    fun togglePasswordVisibility() {
        state.update { it.copy(showPassword = !it.showPassword) }
    }

    fun toggleCategory(id: String) {
        state.update { it.copy(categories = it.categories.toggle(id)) }
    }

    fun toggleApp(id: String) {
        state.update { it.copy(apps = it.apps.toggle(id)) }
    }

    fun toggleDevice(id: String) {
        state.update { it.copy(devices = it.devices.toggle(id)) }
    }

    /** The counter never goes below one person. */
    fun setBeneficiaryCount(count: Int) {
        state.update { it.copy(beneficiaryCount = count.coerceAtLeast(1)) }
    }

    fun setName(name: String) {
        state.update { it.copy(name = name, errorRes = null) }
    }

    fun setCountry(country: Country) {
        state.update { it.copy(country = country, errorRes = null) }
    }

    fun setNationalNumber(nationalNumber: String) {
        state.update { it.copy(nationalNumber = nationalNumber, errorRes = null) }
    }

    fun setPassword(password: String) {
        state.update { it.copy(password = password, errorRes = null) }
    }

    /** Registers (once) and fetches the profiles; ignored while the form is not valid. */
    fun submit() {
        val form = state.value
        if (!form.isValid()) return
        state.update { it.copy(loading = true, errorRes = null) }
        viewModelScope.launch {
            if (!form.registered) {
                val answers = QuestionnaireInput(
                    audience = form.audience,
                    block = form.categories.toList(),
                    devices = form.devices.toList(),
                    apps = form.apps.toList(),
                    safeSearch = form.safeSearch,
                    blockBypass = form.blockBypass,
                    denylist = form.domains,
                    beneficiaryCount = form.beneficiaryCount,
                )
                val phone = CountryCodes.toInternationalNumber(form.country.dial, form.nationalNumber)
                val result = auth.register(form.name.trim(), form.password, phone, answers)
                if (result is Failure) {
                    state.update { it.copy(loading = false, errorRes = failureMessage(result)) }
                    return@launch
                }
                state.update { it.copy(registered = true) }
            }
            when (val result = profiles.fetchProfiles()) {
                is DeviceSuccess -> state.update { it.copy(loading = false, completed = true) }
                is Failure -> state.update { it.copy(loading = false, errorRes = failureMessage(result)) }
            }
        }
    }

    private fun Set<String>.toggle(id: String) = if (id in this) this - id else this + id
}
