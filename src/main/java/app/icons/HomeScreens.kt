/*
 * The home screen's header: the app's mark and name over one line on what it does. It takes no
 * arguments; FlagStateContent (mode 1) is its restart lambda.
 */
@file:JvmName("HomeScreens")

package app.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.compose
import com.torrolin.protect.R
import theme.Brand
import theme.TextPrimary
import theme.TextSecondary

@Suppress("UNCHECKED_CAST")
fun HomeHeader(composer: Composer, changed: Int) {
    composer.startRestartGroup(-276184372)
    composer.compose {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(16.dp)).background(Brand),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Filled.Shield, null, Modifier.size(28.dp), tint = Color.White)
            }
            Spacer(Modifier.width(12.dp))
            Column {
                Text(stringResource(R.string.app_name), color = TextPrimary, style = MaterialTheme.typography.titleLarge)
                Text(stringResource(R.string.home_subtitle), color = TextSecondary, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
    composer.endRestartGroup()?.updateScope(FlagStateContent(changed, 1) as (Composer, Int) -> Unit)
}
