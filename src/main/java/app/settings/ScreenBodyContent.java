/*
 * Supplies four fixed pieces of screen text as two-argument callbacks, chosen by the mode given at
 * construction; each takes a composer and a changed-flags int. Mode 0 passes the Warning icon and one
 * string resource to IconKt.icon in ThemeColors.Error. Every other mode passes a single string resource
 * to TextKt.text, leaving all remaining arguments at their zero or null values. The four shared
 * instances are created once and wrapped by SettingsComposables.
 */
package app.settings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.runtime.Composer;
import app.ui.IconKt;
import app.ui.TextKt;
import app.theme.ThemeColors;
import app.ui.compose.ComposerCallsKt;
import com.torrolin.protect.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenBodyContent implements Function2 {
    public static final ScreenBodyContent warningIconInstance = new ScreenBodyContent(0);
    public static final ScreenBodyContent signOutTitleInstance = new ScreenBodyContent(1);
    public static final ScreenBodyContent signOutTextInstance = new ScreenBodyContent(2);
    public static final ScreenBodyContent lastCrashTitleInstance = new ScreenBodyContent(3);

    /**
     * Selects the branch in invoke; 0, 1 and 2 have their own cases, and any other value,
     * including 3, falls to the default.
     */
    public final int mode;

    public ScreenBodyContent(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer c = (Composer) composerArg;
                // Text is drawn unless the low two bits of the flags equal 2 and c.getSkipping() returns
                // true, in which case c.skipToGroupEnd() runs instead; for example 6 & 3 is 2, so c.getSkipping() is
                // consulted, while 1 & 3 is 1 and the text is always drawn.
                if ((((Number) changedArg).intValue() & 3) != 2 || !c.getSkipping()) {
                    IconKt.icon(WarningKt.getWarning(Icons.Filled.INSTANCE), ComposerCallsKt.stringResource(R.string.alert_warning, c), null, ThemeColors.Error, c, 0, 4);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !c.getSkipping()) {
                    TextKt.text(ComposerCallsKt.stringResource(R.string.settings_sign_out_title, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !c.getSkipping()) {
                    TextKt.text(ComposerCallsKt.stringResource(R.string.settings_sign_out_text, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !c.getSkipping()) {
                    TextKt.text(ComposerCallsKt.stringResource(R.string.settings_last_crash, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
