/*
 * The questionnaire and sign-up form as one immutable value: the answers that go to the server
 * (QuestionnaireAnswers), the new account's name, phone and password, and the progress of the
 * registration. DomainViewModel holds it; ApplyPresetAction replaces it through the masked copy.
 */
package app.catalog

import app.login.Country
import app.login.CountryCodes

data class DomainUiState(
    /** How many people the protection is for (the questionnaire's counter). */
    @JvmField val beneficiaryCount: Int,
    /** The audience preset key: self, family, teen or child. */
    @JvmField val audience: String,
    /** Content categories to block (SettingsCatalog.contentCategories ids). */
    @JvmField val categories: Set<String>,
    /** Extra domains to block, in the order they were added. */
    @JvmField val domains: List<String>,
    @JvmField val safeSearch: Boolean,
    @JvmField val blockBypass: Boolean,
    /** Devices to protect (setup-guide device ids such as android or iphone). */
    @JvmField val devices: Set<String>,
    @JvmField val showPassword: Boolean,
    /** Apps to block (SettingsCatalog.blockedServices ids). */
    @JvmField val apps: Set<String>,
    @JvmField val name: String,
    @JvmField val country: Country,
    @JvmField val nationalNumber: String,
    @JvmField val password: String,
    @JvmField val loading: Boolean,
    /**
     * The account exists: a submit after a failed profile fetch only fetches again, since
     * registering the same phone twice is refused.
     */
    @JvmField val registered: Boolean,
    /** The string resource of the last failure, or null. */
    @JvmField val errorRes: Int?,
    /** Registered and profiles fetched: the screen moves on. */
    @JvmField val completed: Boolean,
) {
    /** A submit needs a name and, as the login's form (LoginUiState.isValid), six digits in the number and a password. */
    fun isValid(): Boolean =
        !loading && name.isNotBlank() && CountryCodes.digitsOnly(nationalNumber).length >= 6 && password.isNotEmpty()

    companion object {
        /** The empty form, with the family preset applied and both filter controls on. */
        fun initial() = DomainUiState(
            1, "family", AudiencePresets.family.categories.toSet(), AudiencePresets.family.domains,
            true, true, emptySet(), false, emptySet(), "", CountryCodes.DEFAULT_COUNTRY, "", "",
            false, false, null, false,
        )

        /**
         * The copy ApplyPresetAction calls: bit i of [mask] keeps field i of [state] and ignores
         * argument i, so a kept field's argument may be anything (null included). [domains] takes
         * any collection and keeps its order.
         */
        @JvmStatic
        fun copy(
            state: DomainUiState,
            beneficiaryCount: Int,
            audience: String?,
            categories: Set<String>?,
            domains: Collection<String>?,
            safeSearch: Boolean,
            blockBypass: Boolean,
            devices: Set<String>?,
            showPassword: Boolean,
            apps: Set<String>?,
            name: String?,
            country: Country?,
            nationalNumber: String?,
            password: String?,
            loading: Boolean,
            registered: Boolean,
            errorRes: Int?,
            completed: Boolean,
            mask: Int,
        ): DomainUiState {
            fun keeps(i: Int) = mask and (1 shl i) != 0
            return DomainUiState(
                if (keeps(0)) state.beneficiaryCount else beneficiaryCount,
                if (keeps(1)) state.audience else audience!!,
                if (keeps(2)) state.categories else categories!!,
                if (keeps(3)) state.domains else domains!!.toList(),
                if (keeps(4)) state.safeSearch else safeSearch,
                if (keeps(5)) state.blockBypass else blockBypass,
                if (keeps(6)) state.devices else devices!!,
                if (keeps(7)) state.showPassword else showPassword,
                if (keeps(8)) state.apps else apps!!,
                if (keeps(9)) state.name else name!!,
                if (keeps(10)) state.country else country!!,
                if (keeps(11)) state.nationalNumber else nationalNumber!!,
                if (keeps(12)) state.password else password!!,
                if (keeps(13)) state.loading else loading,
                if (keeps(14)) state.registered else registered,
                if (keeps(15)) state.errorRes else errorRes,
                if (keeps(16)) state.completed else completed,
            )
        }
    }
}
