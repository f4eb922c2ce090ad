/*
 * Adapts three composables that each take a display string and a callback into the two-argument type
 * Function2, choosing one by kind. On each call the composer comes from the first argument, the
 * second is only unboxed, and flags ORed with 1 goes through updateChangedFlags to the chosen composable.
 */
package app.icons;

import app.screens.DomainScreens;
import app.setup2.SetupScreensKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulComposable implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 callback;
    public final int flags;

    public StatefulComposable(int flags, int kind, Function0 callback, String text) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 shows Banner, 1 shows SnackbarMessage, and every other value, negatives included,
        // shows TextLink.
        switch (kind) {
            case 0: {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    DomainScreens.Banner(text, callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1: {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SetupScreensKt.SnackbarMessage(text, callback, composer, changed);
                    return Unit.INSTANCE;
                }
            default: {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SetupScreensKt.TextLink(text, callback, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
