/*
 * Renders the phone number field by calling X0_2.a with the current text, the change callback, the
 * flags and the text style. A CountryDropdownContent, wrapped by R.g_2.b, fills one of its slots,
 * so the chip and the field share the same state holder and enabled flag. Fields are set once in
 * the constructor and read on every call of invoke.
 */
package app.login;

import G.X0_2;

import J.d0_2;
import J.p_2;

import androidx.compose.foundation.layout.FillElement;

import y.U_2;
import y.V_2;

import kotlin.Unit;

public final class PhoneInputField implements kotlin.jvm.functions.Function2 {
    public final int imeAction;
    public final boolean enabled;
    public final Country country;
    public final boolean readOnly;
    public final U_2 textStyle;
    public final V.o_2 modifier;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final d0_2 state;
    public final String value;

    public PhoneInputField(V.o_2 modifier, int action, String value, kotlin.jvm.functions.Function1 onValueChange, boolean enabled, boolean readOnly, U_2 textStyle, Country country, d0_2 state) {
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
        if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer).B()) {
            FillElement clickElement = androidx.compose.foundation.layout.c_2.a;
            // The caller's modifier is extended with the layout library's FillElement before it is
            // used. readOnly, the text style and imeAction (inside a V_2 value) go into their own
            // arguments, and the trailing integers are passed through unchanged.
            X0_2.a(this.value, this.onValueChange, this.modifier.j(clickElement), this.enabled, false, null, OutlinedButtonComposables.primaryButton, OutlinedButtonComposables.secondaryButton, R.g_2.b(-1847827908, new CountryDropdownContent(this.country, this.enabled, this.state), (p_2) composer), null, null, null, null, this.readOnly, null, new V_2(4, this.imeAction, 115), this.textStyle, true, 0, 0, null, x.e_2.a(16), null, (p_2) composer, 114819072, 12582912, 0, 6053424);
        } else {
            ((p_2) composer).P();
        }
        return Unit.INSTANCE;
    }
}
