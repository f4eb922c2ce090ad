/*
 * The content of the questionnaire password field's show/hide button (SettingsContentLambda kind
 * 1): an eye while the password is hidden, a struck-out eye while it shows.
 */
package app.visibility

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.catalog.DomainUiState
import app.ui.compose.compose
import com.torrolin.protect.R

/** [kind] is the number the compiled code shares this class under; the password button passes 2. */
class PasswordVisibilityContent(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val state: DomainUiState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.compose {
            if (state.showPassword) {
                Icon(Icons.Filled.VisibilityOff, stringResource(R.string.phone_login_hide_password))
            } else {
                Icon(Icons.Filled.Visibility, stringResource(R.string.phone_login_show_password))
            }
        }
    }
}
