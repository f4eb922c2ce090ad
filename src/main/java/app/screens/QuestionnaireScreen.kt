/*
 * The questionnaire that registers a new account, in five steps under a progress bar: for whom
 * protection is meant (an audience preset fills the answers), the content categories to block,
 * extra domains to block, which devices and apps, then the account's name, phone and password.
 * The view model registers and fetches the profiles; once the state says completed the screen
 * moves on.
 */
@file:JvmName("DomainScreens")
@file:JvmMultifileClass

package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ChildCare
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.icons.ItemListContent
import app.blocking.SettingsCatalog
import app.catalog.QuestionnaireOption
import app.catalog.AudiencePresets
import app.catalog.ApplyPresetAction
import app.catalog.DomainUiState
import app.catalog.DomainViewModel
import app.catalog.ItemsLambda
import app.catalog.PasswordVisibilityEffect
import app.catalog.SettingsContentLambda
import app.catalog.StepProgress
import app.login.KeyboardActionHandler
import app.login.StateSetter
import app.theme.ThemeColors
import app.ui.compose.uncheckedCast
import app.render.PhoneInput
import app.render.SelectableChip
import app.icons.TextFieldStateEffect
import com.torrolin.protect.R
import theme.BorderLight
import theme.Brand
import theme.ChosenBackground
import theme.TextPrimary
import theme.TextSecondary

/** The questionnaire's steps, by index, and how many there are. */
private const val AUDIENCE = 0
private const val CATEGORIES = 1
private const val DOMAINS = 2
private const val DEVICES = 3
private const val ACCOUNT = 4
private const val STEPS = 5

/**
 * The questionnaire route's screen. [onDone] runs once registration has completed, [onLogin] goes
 * to sign-in instead, [onBack] leaves the questionnaire from its first step.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun QuestionnaireScreen(onDone: () -> Unit, onLogin: () -> Unit, onBack: () -> Unit, viewModel: DomainViewModel) {
    val stateHolder = viewModel.state.collectAsState()
    val state = stateHolder.value
    val step = remember { mutableStateOf(StepProgress(AUDIENCE, STEPS)) }
    val snackbar = remember { SnackbarHostState() }
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.messages.collect { snackbar.showSnackbar(context.getString(it)) }
    }
    // Moves on once registration has completed.
    LaunchedEffect(state.completed, block = uncheckedCast(PasswordVisibilityEffect(onDone, stateHolder, null)))
    // A confirmation belongs to the step that showed it.
    LaunchedEffect(step.value.index) { snackbar.currentSnackbarData?.dismiss() }
    val previous = { if (step.value.index > 0) step.value = StepProgress(step.value.index - 1, STEPS) else onBack() }
    BackHandler(onBack = previous)

    // The step's button sits in the bottom bar, always in sight, and a confirmation shows above it.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbar) },
        bottomBar = {
            val modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)
            if (step.value.index != ACCOUNT) {
                Button(onClick = { step.value = StepProgress(step.value.index + 1, STEPS) }, modifier = modifier) {
                    Text(stringResource(R.string.next))
                }
            } else {
                Button(onClick = viewModel::submit, modifier = modifier, enabled = state.isValid()) {
                    Text(stringResource(if (state.loading) R.string.questionnaire_registering else R.string.questionnaire_register))
                }
            }
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 20.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = previous) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                }
                Text(
                    stringResource(R.string.step_of, step.value.index + 1, step.value.count()),
                    color = TextSecondary,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            LinearProgressIndicator(progress = StateSetter(step, 2) as () -> Float, modifier = Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.height(20.dp))
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                when (step.value.index) {
                    AUDIENCE -> AudienceStep(state, viewModel)
                    CATEGORIES -> CategoriesStep(state, viewModel)
                    DOMAINS -> uncheckedCast<@Composable () -> Unit>(SettingsContentLambda(state, viewModel))()
                    DEVICES -> DevicesStep(state, viewModel)
                    ACCOUNT -> AccountStep(state, viewModel, onLogin)
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
private fun StepTitle(title: Int, text: Int? = null) {
    Text(stringResource(title), color = TextPrimary, style = MaterialTheme.typography.titleLarge)
    if (text != null) {
        Spacer(modifier = Modifier.height(6.dp))
        Text(stringResource(text), color = TextSecondary, style = MaterialTheme.typography.bodyMedium)
    }
    Spacer(modifier = Modifier.height(16.dp))
}

/** The audience options (picking one applies its preset and confirms it) and the head count. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun AudienceStep(state: DomainUiState, viewModel: DomainViewModel) {
    val scope = rememberCoroutineScope()
    StepTitle(R.string.questionnaire_audience_title, R.string.questionnaire_audience_text)
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        for (option in AudiencePresets.all) {
            val onClick = remember(option, viewModel, scope) {
                ApplyPresetAction(viewModel, option, scope, R.string.questionnaire_preset_applied) as () -> Unit
            }
            AudienceOptionRow(option, state.audience == option.key, onClick)
        }
    }
    Spacer(modifier = Modifier.height(20.dp))
    Text(stringResource(R.string.questionnaire_people), color = TextPrimary, style = MaterialTheme.typography.titleSmall)
    // The counter and its two buttons: ItemListContent's mode 1, whose buttons run CountChangeAction.
    ItemListContent(viewModel, state.beneficiaryCount).invoke(currentComposer, 0)
}

/** The content categories to block; "porn" stays blocked. */
@Composable
private fun CategoriesStep(state: DomainUiState, viewModel: DomainViewModel) {
    StepTitle(R.string.questionnaire_categories_title)
    val categories = SettingsCatalog.contentCategories
    categories.forEachIndexed { i, option ->
        ToggleRow(
            QuestionnaireOption(option.optionId, option.label),
            option.optionId in state.categories,
            locked = option.optionId == "porn",
            divider = i < categories.lastIndex,
        ) { viewModel.toggleCategory(option.optionId) }
    }
}

/** The device ids of the setup guides, with their names. */
private val devices = listOf(
    "android" to R.string.questionnaire_device_android,
    "iphone" to R.string.questionnaire_device_iphone,
    "mac" to R.string.questionnaire_device_mac,
    "windows" to R.string.questionnaire_device_windows,
    "router" to R.string.questionnaire_device_router,
)

/** The devices to protect and the popular apps to block. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DevicesStep(state: DomainUiState, viewModel: DomainViewModel) {
    StepTitle(R.string.questionnaire_devices_title)
    devices.forEachIndexed { i, (id, label) ->
        ToggleRow(QuestionnaireOption(id, stringResource(label)), id in state.devices, divider = i < devices.lastIndex) {
            viewModel.toggleDevice(id)
        }
    }
    Spacer(modifier = Modifier.height(24.dp))
    StepTitle(R.string.questionnaire_apps_title)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (app in SettingsCatalog.blockedServices.filter { it.popular }) {
            SelectableChip(app.label, app.optionId in state.apps) { viewModel.toggleApp(app.optionId) }
        }
    }
}

/** The new account's name, country, phone and password, and the failure if any. */
@Composable
private fun AccountStep(state: DomainUiState, viewModel: DomainViewModel, onLogin: () -> Unit) {
    val enabled = !state.loading
    StepTitle(R.string.questionnaire_account_title)
    OutlinedTextField(
        value = state.name,
        onValueChange = viewModel::setName,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(stringResource(R.string.questionnaire_name)) },
        singleLine = true,
    )
    Spacer(modifier = Modifier.height(12.dp))
    // The login's phone field, its chip opening the same country picker (ImeAction.Next by number).
    PhoneInput(state.country, state.nationalNumber, viewModel::setNationalNumber, viewModel::setCountry, enabled, false, Modifier, 6, KeyboardActions.Default)
    Spacer(modifier = Modifier.height(12.dp))
    OutlinedTextField(
        value = state.password,
        onValueChange = viewModel::setPassword,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(stringResource(R.string.phone_login_password)) },
        trailingIcon = uncheckedCast(SettingsContentLambda(viewModel, state)),
        visualTransformation = if (state.showPassword) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        singleLine = true,
    )
    state.errorRes?.let {
        Spacer(modifier = Modifier.height(8.dp))
        Text(stringResource(it), color = Color(ThemeColors.Error.toULong()))
    }
    Spacer(modifier = Modifier.height(8.dp))
    TextButton(onClick = onLogin, modifier = Modifier.fillMaxWidth(), enabled = enabled) {
        Text(stringResource(R.string.onboarding_login))
    }
}

/** One audience option, a radio row with the option's icon. */
@Composable
fun AudienceOptionRow(item: QuestionnaireOption, selected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(14.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(if (selected) ChosenBackground else Color.Transparent)
            .border(BorderStroke(1.dp, if (selected) Brand else BorderLight), shape)
            .selectable(selected = selected, onClick = onClick, role = Role.RadioButton)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(audienceIcon(item.key), contentDescription = null, tint = if (selected) Brand else TextSecondary)
        Spacer(modifier = Modifier.width(12.dp))
        Text(item.label, modifier = Modifier.weight(1f), color = TextPrimary, style = MaterialTheme.typography.titleSmall)
        RadioButton(selected = selected, onClick = null)
    }
}

private fun audienceIcon(key: String): ImageVector = when (key) {
    "self" -> Icons.Filled.Person
    "teen" -> Icons.Filled.Face
    "child" -> Icons.Filled.ChildCare
    else -> Icons.Filled.Groups
}

/**
 * A switch row for one answer; a [locked] answer stays as it is and says it is always blocked.
 * [divider] draws a line under the row (off for the last of a list).
 */
@Composable
fun ToggleRow(item: QuestionnaireOption, checked: Boolean, locked: Boolean = false, divider: Boolean = true, onToggle: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, enabled = !locked, role = Role.Switch) { onToggle() }
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(item.label, color = TextPrimary, style = MaterialTheme.typography.bodyLarge)
            if (locked) {
                Text(stringResource(R.string.questionnaire_always_blocked), color = TextSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
        Switch(checked = checked, onCheckedChange = null, enabled = !locked)
    }
    if (divider) HorizontalDivider(color = BorderLight)
}

/** A field that shows a choice and opens the list to change it, such as the phone's country. */
@Composable
fun DomainField(label: String, hint: String, icon: ImageVector, enabled: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(4.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .border(1.dp, BorderLight, shape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = TextSecondary)
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(label, color = TextSecondary, style = MaterialTheme.typography.labelMedium)
            Text(hint, color = TextPrimary, style = MaterialTheme.typography.bodyLarge)
        }
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = TextSecondary)
    }
}

/**
 * The domains editor: a field whose Done (or the add button) hands the typed text to [onAdd] and
 * empties it, then the added domains as removable chips.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DomainListEditor(items: List<String>, onAdd: (String) -> Unit, onRemove: (String) -> Unit) {
    val input = remember { mutableStateOf("") }
    val submit = remember(onAdd, input) { KeyboardActionHandler(onAdd, input, 1) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = input.value,
            onValueChange = { input.value = it },
            modifier = Modifier.weight(1f),
            label = { Text(stringResource(R.string.questionnaire_domain)) },
            placeholder = { Text("example.com") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = submit as KeyboardActionScope.() -> Unit),
            singleLine = true,
        )
        TextButton(onClick = remember(onAdd, input) { TextFieldStateEffect(onAdd, input, 1) } as () -> Unit) {
            Text(stringResource(R.string.questionnaire_domain_add))
        }
    }
    Spacer(modifier = Modifier.height(10.dp))
    ChipList(items, onRemove)
}

/** The domains as pills, each with a button that hands it to [onRemove]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipList(items: List<String>, onRemove: (String) -> Unit) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = uncheckedCast<@Composable FlowRowScope.() -> Unit>(ItemsLambda(items, onRemove, 0)),
    )
}
