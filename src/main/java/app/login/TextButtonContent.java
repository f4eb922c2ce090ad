/*
 * Three-argument text content taking a RowScope scope, a Composer and a change flag; it shows one
 * fixed string resource with a style and a color read from the composer. Its single shared
 * instance is the secondary content in ButtonComposables.
 */
package app.login;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;
import app.ui.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import app.ui.compose.ComposerCallsKt;

import androidx.compose.runtime.Composer;

import com.torrolin.protect.R;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class TextButtonContent implements Function3 {
    public static final TextButtonContent INSTANCE = new TextButtonContent();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope buttonScope;
        String str;
        TextStyle textStyle;
        buttonScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Drawing is skipped, with only composer.skipToGroupEnd() called, when bit 4 of the flag is set, bit 0
        // is clear and composer.getSkipping() is true.
        if (((changed & 17) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            str = ComposerCallsKt.stringResource(R.string.phone_login_create_account, composer);
            textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            TextKt.text(str, null, ComposerCallsKt.primaryColor(composer), 0L, null, null, null, 0L, null, TextKt.textAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018);
        }
        return Unit.INSTANCE;
    }
}
