/*
 * Composable text content taking a Composer and a change flag; the three shared instances differ
 * only by id, which picks the string resource shown. ButtonComposables and
 * OutlinedButtonComposables each wrap some of them as field text.
 */
package app.login;

import app.ui.TextKt;

import androidx.compose.runtime.Composer;

import com.torrolin.protect.R;
import kotlin.jvm.functions.Function2;

import app.ui.compose.ComposerCallsKt;

import kotlin.Unit;

public final class PreviewButtonContent implements Function2 {
    public final int id;
    public static final PreviewButtonContent PASSWORD_LABEL = new PreviewButtonContent(0);
    public static final PreviewButtonContent PHONE_LABEL = new PreviewButtonContent(1);
    public static final PreviewButtonContent PHONE_PLACEHOLDER = new PreviewButtonContent(2);

    public PreviewButtonContent(final int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int resId;
        // Ids 0 and 1 get their own resource; any other id falls through to the third.
        switch (this.id) {
            case 0:
                resId = R.string.phone_login_password;
                break;
            case 1:
                resId = R.string.phone_login_phone_label;
                break;
            default:
                resId = R.string.phone_login_phone_placeholder;
                break;
        }
        Composer composer = (Composer) composerArg;
        // When the low two bits of the flag equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd()
        // runs and no text is emitted.
        if (((((Number) changed).intValue() & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.text(ComposerCallsKt.stringResource(resId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
