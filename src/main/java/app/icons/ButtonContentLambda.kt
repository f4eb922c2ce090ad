/*
 * The labels of SetupListLambda's buttons, as TextButton content: [kind] 1 shows the label of a
 * (label, action) pair, 3 the confirm label of a release dialog page (ReleaseRequestState).
 */
package app.icons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.settings.ReleaseRequestState
import app.ui.compose.compose
import com.torrolin.protect.R

class ButtonContentLambda(private val kind: Int, private val arg: Any) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        composer.compose { Text(label()) }
    }

    @Composable
    private fun label(): String = when (kind) {
        1 -> (arg as Pair<*, *>).first as String
        else -> stringResource(
            if (arg == ReleaseRequestState.Request) R.string.release_confirm_request else R.string.release_confirm_finish,
        )
    }
}
