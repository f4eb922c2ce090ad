/*
 * The phone number field of the login screen with its country picker: PhoneInput (the field,
 * whose leading chip opens the picker), CountryRow (that chip: flag, dial code, a drop-down arrow)
 * and CountryPickerSheet (the bottom sheet that lists the countries, a check on the chosen one). The field,
 * the chip's slot and the sheet's content are the Java pieces PhoneInputField,
 * CountryDropdownContent and ItemsLambda; choosing a country (KeyboardActionHandler kind 0) or
 * dismissing the sheet (StateSetter kind 0) closes it.
 */
@file:JvmName("ChipScreens")
@file:JvmMultifileClass

package app.render

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.ItemsLambda
import app.login.Country
import app.login.KeyboardActionHandler
import app.login.PhoneInputField
import app.login.StateSetter
import app.ui.compose.uncheckedCast
import com.torrolin.protect.R
import theme.TextPrimary
import theme.TextSecondary

/**
 * [imeAction] is ImeAction's number (6 Next, 7 Done), the form the field's KeyboardOptions is
 * built from; [keyboardActions] answer that action.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PhoneInput(
    country: Country,
    nationalNumber: String,
    onNationalNumberChange: (String) -> Unit,
    onCountryChange: (Country) -> Unit,
    enabled: Boolean,
    isError: Boolean,
    modifier: Modifier,
    imeAction: Int,
    keyboardActions: KeyboardActions,
) {
    val pickerOpen = remember { mutableStateOf(false) }
    val field = rememberComposableLambda(
        -1405305946, true,
        PhoneInputField(modifier, imeAction, nationalNumber, onNationalNumberChange, enabled, isError, keyboardActions, country, pickerOpen),
    )
    (field as @Composable () -> Unit)()
    if (pickerOpen.value) {
        CountryPickerSheet(
            country,
            remember(pickerOpen) { StateSetter(pickerOpen, 0) } as () -> Unit,
            remember(onCountryChange, pickerOpen) { KeyboardActionHandler(onCountryChange, pickerOpen, 0) } as (Country) -> Unit,
        )
    }
}

/** The chosen country as a chip in the phone field; a click ([onClick]) opens the picker while [enabled]. */
@Composable
fun CountryRow(country: Country, enabled: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(start = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 6.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(country.flag, fontSize = 20.sp)
        Spacer(Modifier.width(6.dp))
        Text(country.dial, style = MaterialTheme.typography.bodyLarge, color = TextPrimary)
        Icon(Icons.Filled.ArrowDropDown, stringResource(R.string.phone_login_choose_country), tint = TextSecondary)
    }
}

/** The country picker: a bottom sheet listing CountryCodes.COUNTRIES, [selected] checked. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryPickerSheet(selected: Country, onDismiss: () -> Unit, onSelect: (Country) -> Unit) {
    val content = rememberComposableLambda(-1752441316, true, ItemsLambda(selected, onSelect, 2))
    ModalBottomSheet(onDismissRequest = onDismiss, content = uncheckedCast<@Composable ColumnScope.() -> Unit>(content))
}
