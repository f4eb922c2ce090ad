/*
 * Captures the arguments of ChipScreens.PhoneInput so the call can run later as a two-argument
 * composable function. invoke forwards every stored field unchanged along with the given Composer.
 */
package app.login;

import app.render.ChipScreens;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class LoginScreenContent implements Function2 {
    public final Country country;
    public final String nationalNumber;
    public final Function1 onNationalNumberChange;
    public final Function1 onPasswordChange;
    public final boolean loading;
    public final boolean showPassword;
    public final Modifier modifier;
    public final int errorRes;
    public final KeyboardActions textStyle;
    /**
     * Flags from the original call; invoke derives the flags it passes on from this value, not
     * from its own second argument.
     */
    public final int changed;

    public LoginScreenContent(Country country, String nationalNumber, Function1 onNationalNumberChange, Function1 onPasswordChange, boolean loading, boolean showPassword, Modifier modifier, int errorRes, KeyboardActions textStyle, int changed) {
        this.country = country;
        this.nationalNumber = nationalNumber;
        this.onNationalNumberChange = onNationalNumberChange;
        this.onPasswordChange = onPasswordChange;
        this.loading = loading;
        this.showPassword = showPassword;
        this.modifier = modifier;
        this.errorRes = errorRes;
        this.textStyle = textStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 is forced on before updateChangedFlags is applied; for example a stored 6 becomes 7 first.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChipScreens.PhoneInput(country, nationalNumber, onNationalNumberChange, onPasswordChange, loading, showPassword, modifier, errorRes, textStyle, composer, flags);
        return Unit.INSTANCE;
    }
}
