/*
 * The login screen (route "login"): the phone number with its country picker and the password,
 * signed in through LoginViewModel against the backend. The keyboard's Done and the button both
 * submit; an invalid form does not (LoginUiState.isValid). While the request runs the form is
 * disabled and the button shows progress; a failure shows its message under the fields; once
 * signed in LoginEffect moves on (onSignedIn). "Create account" leads to the questionnaire.
 */
@file:JvmName("AuthScreens")
@file:JvmMultifileClass

package app.render

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.handler.CallbackLambda
import app.login.ButtonComposables
import app.login.LoginEffect
import app.login.LoginViewModel
import app.ui.compose.uncheckedCast
import com.torrolin.protect.R
import kotlinx.coroutines.CoroutineScope
import theme.TextPrimary
import theme.TextSecondary

/** ImeAction.Next as PhoneInput takes it, by number (ImeAction's constructor is internal). */
private const val IME_NEXT = 6

@Suppress("UNCHECKED_CAST")
@Composable
fun LoginContent(onSignedIn: () -> Unit, onCreateAccount: () -> Unit, viewModel: LoginViewModel) {
    val state = viewModel.uiStateFlow.collectAsState()
    val form = state.value
    LaunchedEffect(form.signedIn, LoginEffect(onSignedIn, state, null) as suspend CoroutineScope.() -> Unit)
    val keyboard = LocalSoftwareKeyboardController.current
    // Done on the password's keyboard: hide the keyboard, then submit (CallbackLambda kind 3).
    val submit = remember(keyboard, viewModel) { CallbackLambda(keyboard, 3, viewModel) } as KeyboardActionScope.() -> Unit
    val error = form.errorRes != null
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
    ) {
        Text(stringResource(R.string.phone_login_title), style = MaterialTheme.typography.headlineSmall, color = TextPrimary)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.phone_login_subtitle), style = MaterialTheme.typography.bodyMedium, color = TextSecondary)
        Spacer(Modifier.height(24.dp))
        PhoneInput(
            form.country, form.nationalNumber, viewModel::setNationalNumber, viewModel::setCountry, !form.loading, error,
            Modifier, IME_NEXT, KeyboardActions.Default,
        )
        Spacer(Modifier.height(12.dp))
        OutlinedTextField(
            value = form.password,
            onValueChange = viewModel::setPassword,
            modifier = Modifier.fillMaxWidth(),
            enabled = !form.loading,
            label = ButtonComposables.passwordLabel as @Composable () -> Unit,
            trailingIcon = {
                IconButton(onClick = viewModel::togglePasswordVisibility) {
                    Icon(
                        if (form.showPassword) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                        stringResource(if (form.showPassword) R.string.phone_login_hide_password else R.string.phone_login_show_password),
                    )
                }
            },
            isError = error,
            visualTransformation = if (form.showPassword) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = submit),
            singleLine = true,
            shape = RoundedCornerShape(16.dp),
        )
        form.errorRes?.let {
            Spacer(Modifier.height(8.dp))
            Text(stringResource(it), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.error)
        }
        Spacer(Modifier.height(24.dp))
        Button(
            onClick = {
                keyboard?.hide()
                viewModel.submitLogin()
            },
            enabled = form.isValid(),
            modifier = Modifier.fillMaxWidth().height(52.dp),
        ) {
            if (form.loading) {
                CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.phone_login_sign_in))
            }
        }
        Spacer(Modifier.height(8.dp))
        TextButton(
            onClick = onCreateAccount,
            modifier = Modifier.fillMaxWidth(),
            content = uncheckedCast<@Composable RowScope.() -> Unit>(ButtonComposables.createAccountText),
        )
    }
}
