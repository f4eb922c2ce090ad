/*
 * Three-argument text content taking a d0_2 scope, a Composer and a change flag; it shows one
 * fixed string resource with a style and a color read from the composer. Its single shared
 * instance is the secondary content in ButtonComposables.
 */
package app.login;

import D0.TextStyle;

import G.C_2;
import G.E;
import G.N1_2;
import G.O1_2;
import G.TextKt;

import J.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import d1.T_2;

import s.d0_2;

import kotlin.Unit;

public final class TextButtonContent implements Function3 {
    public static final TextButtonContent INSTANCE = new TextButtonContent();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        d0_2 buttonScope;
        String str;
        TextStyle textStyle;
        buttonScope = (d0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Drawing is skipped, with only composer.P() called, when bit 4 of the flag is set, bit 0
        // is clear and composer.B() is true.
        if (((changed & 17) == 16) && composer.B()) {
            composer.P();
        } else {
            str = T_2.A(2131558532, composer);
            textStyle = ((N1_2) composer.k(O1_2.a)).k;
            TextKt.b(str, null, ((C_2) composer.k(E.a)).a, 0L, null, null, null, 0L, null, new O0.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018);
        }
        return Unit.INSTANCE;
    }
}
