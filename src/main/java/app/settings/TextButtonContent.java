/*
 * Provides five fixed label bodies for text buttons as three-argument callbacks taking a scope, a
 * composer and a changed-flags int, with the label chosen by the mode. Each branch rejects a null
 * scope, then passes one string resource to TextKt.text. Modes 1, 3 and 4 also pass a text color in the
 * third argument, while modes 0 and 2 leave it 0L and show the same resource. The shared instances
 * are wrapped by SettingsComposables and handed to button calls such as those in
 * SignOutDialogContent.
 */
package app.settings;

import app.ui.TextKt;
import androidx.compose.runtime.Composer;
import app.theme.ThemeColors;
import app.ui.compose.ComposerCallsKt;
import com.torrolin.protect.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;

public final class TextButtonContent implements Function3 {
    public static final TextButtonContent releaseCancelInstance = new TextButtonContent(0);
    public static final TextButtonContent pickerCloseInstance = new TextButtonContent(1);
    public static final TextButtonContent signOutCancelInstance = new TextButtonContent(2);
    public static final TextButtonContent okInstance = new TextButtonContent(3);
    public static final TextButtonContent signOutInstance = new TextButtonContent(4);

    /**
     * Picks the label and color; 4 and any value above it share the default branch, which uses
     * ThemeColors.Error.
     */
    public final int mode;

    public TextButtonContent(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                RowScope s = (RowScope) scopeArg;
                Composer cm = (Composer) composerArg;
                int ch = ((Number) changedArg).intValue();
                // Throws before any drawing if the scope is null, naming the receiver in the
                // message.
                Intrinsics.checkNotNullParameter(s, "$this$TextButton");
                // Here the flags are masked with 17 and compared to 16: for 16 or 48 the result is
                // 16, so c.getSkipping() decides whether c.skipToGroupEnd() replaces the text, while 17 or 0 always draws
                // it.
                if ((ch & 17) != 16 || !cm.getSkipping()) {
                    TextKt.text(ComposerCallsKt.stringResource(R.string.settings_cancel, cm), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cm, 0, 0, 131070);
                } else {
                    cm.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope s = (RowScope) scopeArg;
                Composer cm = (Composer) composerArg;
                int ch = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(s, "$this$TextButton");
                if ((ch & 17) != 16 || !cm.getSkipping()) {
                    TextKt.text(
                        ComposerCallsKt.stringResource(R.string.settings_picker_close, cm),
                        null, ThemeColors.Primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cm, 0, 0, 131066
                    );
                } else {
                    cm.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope s = (RowScope) scopeArg;
                Composer cm = (Composer) composerArg;
                int ch = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(s, "$this$TextButton");
                if ((ch & 17) != 16 || !cm.getSkipping()) {
                    // Same resource and arguments as mode 0, so these two instances render
                    // identical labels.
                    TextKt.text(ComposerCallsKt.stringResource(R.string.settings_cancel, cm), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cm, 0, 0, 131070);
                } else {
                    cm.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope s = (RowScope) scopeArg;
                Composer cm = (Composer) composerArg;
                int ch = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(s, "$this$TextButton");
                if ((ch & 17) != 16 || !cm.getSkipping()) {
                    // The color is read from primaryColor(cm) as a Long on each draw instead of coming
                    // from a fixed ThemeColors value.
                    TextKt.text(
                        ComposerCallsKt.stringResource(R.string.settings_ok, cm),
                        null, ComposerCallsKt.primaryColor(cm), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cm, 0, 0, 131066
                    );
                } else {
                    cm.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope s = (RowScope) scopeArg;
                Composer cm = (Composer) composerArg;
                int ch = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(s, "$this$TextButton");
                if ((ch & 17) != 16 || !cm.getSkipping()) {
                    TextKt.text(
                        ComposerCallsKt.stringResource(R.string.settings_do_sign_out, cm),
                        null, ThemeColors.Error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cm, 0, 0, 131066
                    );
                } else {
                    cm.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
