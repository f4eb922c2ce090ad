/*
 * The onboarding screen, shown on first start: what the app does, then a button into the
 * questionnaire (a new account) and one into login (an existing account). Its sections take no
 * arguments and draw string resources only.
 */
@file:JvmName("DomainScreens")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterAlt
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torrolin.protect.R
import theme.Brand
import theme.CardBackground
import theme.PrimarySoft
import theme.TextMuted
import theme.TextPrimary
import theme.TextSecondary

@Composable
fun OnboardingScreen(onStart: () -> Unit, onLogin: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
    ) {
        HeaderSection()
        Spacer(modifier = Modifier.height(28.dp))
        InfoSection()
        Spacer(modifier = Modifier.height(28.dp))
        Button(onClick = onStart, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.onboarding_start))
        }
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedButton(onClick = onLogin, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.onboarding_login))
        }
        Spacer(modifier = Modifier.height(20.dp))
        FooterSection()
    }
}

/** The app's mark, name and one line on what it is for. */
@Composable
fun HeaderSection() {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(Brand),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Filled.Shield, contentDescription = null, modifier = Modifier.size(40.dp), tint = Color.White)
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(stringResource(R.string.app_name), color = TextPrimary, style = MaterialTheme.typography.headlineSmall)
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            stringResource(R.string.onboarding_subtitle),
            color = TextSecondary,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
    }
}

/** What protection does: filtering, the profile's own rules, and the guard that keeps it on. */
@Composable
fun InfoSection() {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        InfoRow(Icons.Filled.FilterAlt, R.string.onboarding_filter_title, R.string.onboarding_filter_text)
        InfoRow(Icons.Filled.Tune, R.string.onboarding_profiles_title, R.string.onboarding_profiles_text)
        InfoRow(Icons.Filled.Lock, R.string.onboarding_guard_title, R.string.onboarding_guard_text)
    }
}

@Composable
private fun InfoRow(icon: ImageVector, title: Int, text: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CardBackground)
            .padding(14.dp),
        verticalAlignment = Alignment.Top,
    ) {
        IconTile(icon)
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(stringResource(title), color = TextPrimary, style = MaterialTheme.typography.titleSmall)
            Spacer(modifier = Modifier.height(2.dp))
            Text(stringResource(text), color = TextSecondary, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** A small brand-coloured icon on a soft rounded tile, at the start of a card row. */
@Composable
internal fun IconTile(icon: ImageVector) {
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(PrimarySoft),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = Brand)
    }
}

/** How protection works on the device, under the buttons. */
@Composable
fun FooterSection() {
    Text(
        stringResource(R.string.onboarding_footer),
        modifier = Modifier.fillMaxWidth(),
        color = TextMuted,
        style = MaterialTheme.typography.bodySmall,
        textAlign = TextAlign.Center,
    )
}
