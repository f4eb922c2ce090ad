/*
 * Renders the phone number field by calling OutlinedTextField with the current text, the change callback, the
 * flags and the text style. A CountryDropdownContent, wrapped by rememberComposableLambda, fills one of its slots,
 * so the chip and the field share the same state holder and enabled flag. Fields are set once in
 * the constructor and read on every call of invoke.
 */
package app.login;

import androidx.compose.material3.OutlinedTextFieldKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.text.KeyboardActions;
import app.shape.RoundedCornerShapes;

import kotlin.Unit;

public final class PhoneInputField implements kotlin.jvm.functions.Function2 {
    public final int imeAction;
    public final boolean enabled;
    public final Country country;
    public final boolean readOnly;
    public final KeyboardActions textStyle;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final MutableState state;
    public final String value;

    public PhoneInputField(Modifier modifier, int action, String value, kotlin.jvm.functions.Function1 onValueChange, boolean enabled, boolean readOnly, KeyboardActions textStyle, Country country, MutableState state) {
        this.modifier = modifier;
        this.imeAction = action;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.country = country;
        this.state = state;
    }

    public final Object invoke(Object composer, Object changed) {
        // Skip recomposition when nothing changed
        if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
            Modifier clickElement = app.ui.compose.ModifiersKt.FillMaxWidth;
            // The caller's modifier is extended with the layout library's FillMaxWidth before it is
            // used. readOnly, the text style and imeAction (inside a V_2 value) go into their own
            // arguments, and the trailing integers are passed through unchanged.
            OutlinedTextFieldKt.OutlinedTextField(this.value, this.onValueChange, this.modifier.then(clickElement), this.enabled, false, null, OutlinedButtonComposables.label, OutlinedButtonComposables.placeholder, app.ui.compose.ComposerCallsKt.rememberComposableLambda(-1847827908, new CountryDropdownContent(this.country, this.enabled, this.state), (Composer) composer), null, null, null, null, this.readOnly, null, app.ui.TextKt.keyboardOptions(4, this.imeAction), this.textStyle, true, 0, 0, null, RoundedCornerShapes.roundedCornerShape(16), null, (Composer) composer, 114819072, 12582912, 0, 6053424);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
