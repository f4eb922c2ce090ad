/*
 * The profile customisation screen (route recustomize/{id}): it loads the profile's settings, shows
 * them in section cards (content categories, apps, filter switches, threat protection, denylist and
 * allowlist) and saves them. The sections' bodies are the compiled lambdas RecustomizeSectionsContent
 * and RecustomizeAppsContent, which call back into the pieces here; edits go to RecustomizeViewModel.
 */
@file:JvmName("ChipScreens")
@file:JvmMultifileClass

package app.render

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.blocking.RecustomizeAppsContent
import app.blocking.RecustomizeSectionsContent
import app.blocking.RecustomizeUiState
import app.blocking.RecustomizeViewModel
import app.blocking.SelectProfileAction
import app.catalog.ItemsLambda
import app.login.KeyboardActionHandler
import app.theme.ThemeColors
import app.ui.compose.uncheckedCast
import com.torrolin.protect.R
import com.torrolin.protect.domain.model.ProfileSettings
import kotlinx.coroutines.CoroutineScope
import theme.Brand
import theme.CardBackground
import theme.CompletedColor
import theme.TextPrimary
import theme.TextSecondary

/**
 * The screen for profile [id]. SelectProfileAction loads the profile when the id is new to
 * [viewModel] or nothing has loaded yet; until then a loading line shows, or the failure with a retry.
 */
@Composable
fun RecustomizeScreen(id: String, onBack: () -> Unit, viewModel: RecustomizeViewModel) {
    val state = viewModel.uiState.collectAsState().value
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(id, block = SelectProfileAction(viewModel, id, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
            }
            Column {
                Text(stringResource(R.string.recustomize_title), color = TextPrimary, style = MaterialTheme.typography.titleLarge)
                state.name?.let { Text(it, color = TextSecondary, style = MaterialTheme.typography.bodyMedium) }
            }
        }
        val settings = state.settings
        when {
            settings != null -> Sections(settings, state, viewModel)
            state.loadFailed -> Message(stringResource(R.string.recustomize_load_failed)) {
                OutlinedButton(onClick = viewModel::load) { Text(stringResource(R.string.retry)) }
            }
            else -> Message(stringResource(R.string.recustomize_loading)) { CircularProgressIndicator() }
        }
    }
}

/** The section cards, scrolling above the save bar. */
@Composable
private fun Sections(settings: ProfileSettings, state: RecustomizeUiState, viewModel: RecustomizeViewModel) {
    Column(Modifier.fillMaxSize()) {
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SectionCard(
                stringResource(R.string.recustomize_categories_title),
                stringResource(R.string.recustomize_categories_subtitle),
                uncheckedCast(rememberComposableLambda(1330741512, true, RecustomizeSectionsContent(settings, viewModel, 1))),
            )
            AppsCard(settings, state, viewModel)
            SectionCard(
                stringResource(R.string.recustomize_filters_title),
                stringResource(R.string.recustomize_filters_subtitle),
                uncheckedCast(rememberComposableLambda(1330741513, true, RecustomizeSectionsContent(settings, viewModel, 2))),
            )
            SectionCard(
                stringResource(R.string.recustomize_security_title),
                stringResource(R.string.recustomize_security_subtitle),
                uncheckedCast(rememberComposableLambda(1330741514, true, RecustomizeSectionsContent(settings, viewModel, 3))),
            )
            SectionCard(
                stringResource(R.string.recustomize_denylist_title),
                stringResource(R.string.recustomize_denylist_subtitle),
                uncheckedCast(rememberComposableLambda(1330741515, true, RecustomizeSectionsContent(settings, viewModel, 4))),
            )
            SectionCard(
                stringResource(R.string.recustomize_allowlist_title),
                stringResource(R.string.recustomize_allowlist_subtitle),
                uncheckedCast(rememberComposableLambda(1330741516, true, RecustomizeSectionsContent(settings, viewModel, 5))),
            )
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            when {
                state.saved -> Text(stringResource(R.string.recustomize_saved), color = CompletedColor)
                state.saveFailed -> Text(stringResource(R.string.recustomize_save_failed), color = Color(ThemeColors.Error.toULong()))
            }
            Spacer(Modifier.height(8.dp))
            Button(onClick = viewModel::save, enabled = !state.saving, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (state.saving) R.string.recustomize_saving else R.string.recustomize_save))
            }
        }
    }
}

/** A centred line of text over [action] (a retry button, a progress wheel). */
@Composable
private fun Message(text: String, action: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text, color = TextSecondary, style = MaterialTheme.typography.bodyLarge)
            Spacer(Modifier.height(12.dp))
            action()
        }
    }
}

/** The apps card: popular and blocked apps as chips, and the toggle that shows all (RecustomizeAppsContent 1). */
@Composable
fun AppsCard(settings: ProfileSettings, state: RecustomizeUiState, viewModel: RecustomizeViewModel) {
    SectionCard(
        stringResource(R.string.recustomize_apps_title),
        stringResource(R.string.recustomize_apps_subtitle),
        uncheckedCast(rememberComposableLambda(-1872617390, true, RecustomizeAppsContent(state, viewModel, settings))),
    )
}

/** A section card: [title], [subtitle] and [content] on the card background (RecustomizeAppsContent's default branch). */
@Composable
fun SectionCard(title: String, subtitle: String, content: @Composable () -> Unit) {
    val body = uncheckedCast<@Composable () -> Unit>(rememberComposableLambda(-1872617391, true, RecustomizeAppsContent(title, subtitle, content, 2)))
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(CardBackground).padding(16.dp)) {
        body()
    }
}

/** Chips that wrap onto as many lines as they need. */
@Composable
fun ChipFlow(content: @Composable () -> Unit) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        content()
    }
}

/** A chip that shows [selected] with a check mark and reports clicks. */
@Composable
fun SelectableChip(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label) },
        leadingIcon = if (selected) {
            { Icon(Icons.Filled.Check, null, Modifier.size(FilterChipDefaults.IconSize)) }
        } else {
            null
        },
    )
}

/** As the chip above; a [locked] chip shows a lock and takes no clicks. */
@Composable
fun SelectableChip(label: String, selected: Boolean, locked: Boolean, onClick: () -> Unit) {
    if (!locked) {
        SelectableChip(label, selected, onClick)
        return
    }
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label) },
        enabled = false,
        leadingIcon = { Icon(Icons.Filled.Lock, stringResource(R.string.recustomize_locked), Modifier.size(FilterChipDefaults.IconSize)) },
    )
}

/** The button under the app chips that shows all apps ([expanded]) or the short list again. */
@Composable
fun ShowAllToggle(label: String, expanded: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(label)
        Spacer(Modifier.width(4.dp))
        Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
    }
}

/**
 * A switch row: [label], an optional [description] and a "recommended" mark. A [locked] row is
 * shown as it is given and cannot be switched.
 */
@Composable
fun SettingSwitchRow(
    label: String,
    description: String?,
    checked: Boolean,
    locked: Boolean,
    recommended: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth()
            .toggleable(value = checked, enabled = !locked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(label, color = TextPrimary, style = MaterialTheme.typography.titleSmall)
                if (recommended) {
                    Spacer(Modifier.width(6.dp))
                    Text(stringResource(R.string.recustomize_recommended), color = Brand, style = MaterialTheme.typography.labelSmall)
                }
                if (locked) {
                    Spacer(Modifier.width(6.dp))
                    Icon(Icons.Filled.Lock, stringResource(R.string.recustomize_locked), Modifier.size(14.dp), tint = TextSecondary)
                }
            }
            if (description != null) {
                Text(description, color = TextSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
        Spacer(Modifier.width(12.dp))
        Switch(checked = checked, onCheckedChange = null, enabled = !locked)
    }
}

/**
 * A domain list: a field whose keyboard Done key hands the typed text to [onAdd] and empties it
 * (KeyboardActionHandler), over the list's removable chips.
 */
@Composable
fun DomainListEditor(items: List<String>, onAdd: (String) -> Unit, onRemove: (String) -> Unit) {
    val input = remember { mutableStateOf("") }
    @Suppress("UNCHECKED_CAST")
    OutlinedTextField(
        value = input.value,
        onValueChange = { input.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.recustomize_domain_label)) },
        placeholder = { Text("example.com") },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = KeyboardActionHandler(onAdd, input, 2) as KeyboardActionScope.() -> Unit),
    )
    if (items.isNotEmpty()) {
        Spacer(Modifier.height(10.dp))
        ChipList(items, onRemove)
    }
}

/** [items] as chips, each with a remove button that hands its text to [onRemove] (ItemsLambda 1). */
@Composable
fun ChipList(items: List<String>, onRemove: (String) -> Unit) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = uncheckedCast<@Composable FlowRowScope.() -> Unit>(rememberComposableLambda(-1872617392, true, ItemsLambda(items, onRemove, 1))),
    )
}
