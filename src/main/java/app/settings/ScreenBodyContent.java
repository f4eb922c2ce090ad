/*
 * Supplies four fixed pieces of screen text as two-argument callbacks, chosen by the mode given at
 * construction; each takes a composer and a changed-flags int. Mode 0 passes o_2.q() and one
 * string resource to V_2.b in ThemeColors.Error. Every other mode passes a single string resource
 * to H1_2.b, leaving all remaining arguments at their zero or null values. The four shared
 * instances are created once and wrapped by SettingsComposables.
 */
package app.settings;

import G.H1_2;
import G.V_2;
import J.p_2;
import U2.o_2;
import app.theme.ThemeColors;
import app.ui.compose.ScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenBodyContent implements Function2 {
    public static final ScreenBodyContent bodyInstance = new ScreenBodyContent(0);
    public static final ScreenBodyContent labelInstance = new ScreenBodyContent(1);
    public static final ScreenBodyContent secondaryInstance = new ScreenBodyContent(2);
    public static final ScreenBodyContent fourthInstance = new ScreenBodyContent(3);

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
                p_2 c = (p_2) composerArg;
                // Text is drawn unless the low two bits of the flags equal 2 and c.B() returns
                // true, in which case c.P() runs instead; for example 6 & 3 is 2, so c.B() is
                // consulted, while 1 & 3 is 1 and the text is always drawn.
                if ((((Number) changedArg).intValue() & 3) != 2 || !c.B()) {
                    V_2.b(o_2.q(), ScreenComposables.stringResource(2131558404, c), null, ThemeColors.Error, c, 0, 4);
                } else {
                    c.P();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p_2 c = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !c.B()) {
                    H1_2.b(ScreenComposables.stringResource(2131558735, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                } else {
                    c.P();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                p_2 c = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !c.B()) {
                    H1_2.b(ScreenComposables.stringResource(2131558734, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                } else {
                    c.P();
                }
                return Unit.INSTANCE;
            }
            default: {
                p_2 c = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !c.B()) {
                    H1_2.b(ScreenComposables.stringResource(2131558723, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                } else {
                    c.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
