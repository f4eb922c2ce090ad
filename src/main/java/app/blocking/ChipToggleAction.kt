/*
 * The click of one chip of the customisation screen: mode 0 turns a content category on or off in
 * the edited settings, mode 1 a blocked app (service).
 */
package app.blocking

import com.torrolin.protect.domain.model.ProfileSettings
import kotlinx.coroutines.flow.update

/**
 * [settings] are the settings the chip was drawn from: the chip flips what it showed. The change
 * goes into the state's current settings (mask 1947: settings replaced, saveFailed and saved
 * cleared), as the switches' CallbackLambda does; before anything has loaded it changes nothing.
 */
class ChipToggleAction(
    private val viewModel: RecustomizeViewModel,
    private val option: SettingOption,
    private val settings: ProfileSettings,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        val id = option.optionId
        viewModel.stateFlow.update {
            val s = it as RecustomizeUiState
            val current = s.settings ?: return@update s
            val changed = when (mode) {
                0 -> current.withCategory(id, id !in settings.categories)
                else -> current.withService(id, id !in settings.services)
            }
            RecustomizeUiState.copy(s, false, false, changed, false, false, false, false, false, 1947)
        }
    }
}
