/*
 * Implements a two-argument callback whose behaviour is fixed by the $arity given at construction.
 * LambdaHolder wraps the three shared instances (arities 0, 1 and 2) in ComposableLambda values. Every branch
 * casts obj to Composer and obj2 to a Number, then either calls skipToGroupEnd() or emits its content, and returns
 * Unit.INSTANCE. The arity 1 branch nests ROUTE_CONTENT, so it reuses the arity 0 branch inside a
 * container padded by the system bars' insets. The arity 2 branch runs the theme around SURFACE_CONTENT.
 */
package app.di;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.setup.AppNavHostKt;
import app.theme.ThemeContent;
import app.ui.SurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $arity;

    public static final ContentLambda ZERO_INSTANCE = new ContentLambda(0);
    public static final ContentLambda ONE_INSTANCE = new ContentLambda(1);
    public static final ContentLambda TWO_INSTANCE = new ContentLambda(2);

    public ContentLambda(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch ($arity) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                // The skip path needs both parts. The low two bits of i must equal 2, as with i =
                // 6 (binary 110, so 6 & 3 = 2), and composer.getSkipping() must also be true. With i = 3 or
                // i = 0 the else branch always runs.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppNavHostKt.AppNavHost(null, null, composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composer, 0);
                    // Hosts the first content lambda inside the padded container
                    SurfaceKt.surface(WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets.getSystemBars()), null, 0L, 0L, 0.0F, 0.0F, null,
                            (Function2) LambdaHolder.ROUTE_CONTENT, composer, 12582912, 126);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function2 content = LambdaHolder.SURFACE_CONTENT;
                    ThemeContent.Content(content, composer, 6);
                }
                return unit;
            }
        }
    }
}
