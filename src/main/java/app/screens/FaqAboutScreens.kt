/*
 * The FAQ and About routes: each a top bar with back and its title. About also shows the app's
 * header (mark, name, what it is for) and its links (the web site, the privacy policy, sharing the app and the account
 * dashboard), each opened through SettingsLinkAction.
 */
@file:JvmName("DomainScreens")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.icons.SettingsLinkAction
import com.torrolin.protect.R
import theme.CardBackground
import theme.TextPrimary

@Composable
fun FaqScreen(onBack: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        InfoTopBar(stringResource(R.string.faq_title), onBack)
    }
}

@Composable
fun AboutScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize()) {
        InfoTopBar(stringResource(R.string.about_title), onBack)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderSection()
            Spacer(modifier = Modifier.height(28.dp))
            // SettingsLinkAction's kinds: 2 the site, 3 the privacy policy, 1 the dashboard, and
            // any other (4) the share chooser.
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                LinkRow(Icons.Filled.Language, R.string.about_site, remember(context) { SettingsLinkAction(context, 2) })
                LinkRow(Icons.Filled.PrivacyTip, R.string.about_privacy, remember(context) { SettingsLinkAction(context, 3) })
                LinkRow(Icons.Filled.Share, R.string.about_share, remember(context) { SettingsLinkAction(context, 4) })
                LinkRow(Icons.Filled.Dashboard, R.string.about_dashboard, remember(context) { SettingsLinkAction(context, 1) })
            }
        }
    }
}

/** Back, then the screen's title. */
@Composable
private fun InfoTopBar(title: String, onBack: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
        }
        Text(title, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleLarge)
    }
}

/** One link of About: a card row that runs [onClick] (a SettingsLinkAction). */
@Composable
private fun LinkRow(icon: ImageVector, label: Int, onClick: () -> Any?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CardBackground)
            .clickable { onClick() }
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconTile(icon)
        Spacer(modifier = Modifier.width(12.dp))
        Text(stringResource(label), color = TextPrimary, style = MaterialTheme.typography.titleSmall)
    }
}
