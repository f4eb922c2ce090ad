/*
 * Implements a two-argument callback whose behaviour is fixed by the $arity given at construction.
 * LambdaHolder wraps the three shared instances (arities 0, 1 and 2) in R.b_2 values. Every branch
 * casts obj to p_2 and obj2 to a Number, then either calls P() or emits its content, and returns
 * Unit.INSTANCE. The arity 1 branch nests CONTENT_A, so it reuses the arity 0 branch inside a
 * container padded from s.b_2.e(composer).
 */
package app.di;

import C.f0_2;

import G.y1_2;

import J.p_2;

import app.setup.PrimitiveDecoder;
import app.ui.IconCatalog;

import s.k0_2;
import s.m0_2;

import kotlin.Unit;

import java.util.WeakHashMap;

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
                p_2 composer = (p_2) obj;
                int i = ((Number) obj2).intValue();
                // The skip path needs both parts. The low two bits of i must equal 2, as with i =
                // 6 (binary 110, so 6 & 3 = 2), and composer.B() must also be true. With i = 3 or
                // i = 0 the else branch always runs.
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    PrimitiveDecoder.OnboardingRoute(null, null, composer, 0);
                }
                return unit;
            }
            case 1: {
                p_2 composer = (p_2) obj;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    V.l_2 modifier = V.l_2.a;
                    WeakHashMap holderCache = k0_2.v;
                    k0_2 insets = s.b_2.e(composer);
                    t0.g_2 layoutDefault = m0_2.a;
                    // Hosts the first content lambda inside the padded container
                    y1_2.a(V.a_2.b(modifier, new f0_2(4, insets.g)), null, 0L, 0L, 0.0F, 0.0F, null,
                            LambdaHolder.CONTENT_A, composer, 12582912, 126);
                }
                return unit;
            }
            default: {
                p_2 composer = (p_2) obj;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    R.b_2 content = LambdaHolder.CONTENT_A;
                    IconCatalog.show(6, composer);
                }
                return unit;
            }
        }
    }
}
