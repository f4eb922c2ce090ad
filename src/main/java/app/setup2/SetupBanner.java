/*
 * Emits one layout node with a clickable modifier chain and fills its box scope with the optional
 * image and a caption. The image gets a gesture modifier built from shape and a graphics layer
 * whose values are read from three g0_2 holders each time this runs. The node must be opened with
 * Y() and closed with p(true), with the measure policy, locals, key hash and modifier written in
 * between.
 */
package app.setup2;

import G.H1_2;
import G.N1_2;
import G.O1_2;

import J.g0_2;
import J.o0_2;

import c0.L_2;

import app.ui.compose.T_2;

import q.v_2;

import s.J_2;

import s0.G_2;

import kotlin.Unit;

/** Clickable box with the transformable image and a caption at the bottom. */
public final class SetupBanner implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final c0.g_2 image;
    public final v_2 shape;
    public final g0_2 padStart;
    public final g0_2 padTop;
    public final g0_2 padEnd;

    public SetupBanner(
            kotlin.jvm.functions.Function0 onClick,
            c0.g_2 image,
            v_2 shape,
            g0_2 padStart,
            g0_2 padTop,
            g0_2 padEnd) {
        this.onClick = onClick;
        this.image = image;
        this.shape = shape;
        this.padStart = padStart;
        this.padTop = padTop;
        this.padEnd = padEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        // When the low two bits of the changed flags equal 2 and B() is true, P() is called and
        // nothing is emitted; every other case rebuilds the content.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            V.l_2 baseModifier = V.l_2.a;
            // The chain starts from androidx.compose.foundation.layout.c_2.b, adds a colour at
            // 0.92 alpha with shape L_2.a_3, and then attaches onClick as the click handler.
            V.o_2 clickableModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b, c0.t_2.b(0.92F, c0.t_2.b), L_2.a_3), false, null, this.onClick, 7);
            G_2 measurePolicy = s.o_2.e(V.b_2.h, false);
            int compositeKeyHash = composer.P;
            o0_2 localMap = composer.m();
            V.o_2 materializedModifier = V.a_2.d(composer, clickableModifier);
            u0.k_2.c.getClass();
            u0.i_2 factory = u0.j_2.b;
            // O chooses between creating the node through factory and calling h0(); either way the
            // node stays open until the p(true) at the end.
            composer.Y();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            J.d_2.T(composer, u0.j_2.f, measurePolicy);
            J.d_2.T(composer, u0.j_2.e, localMap);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            // The composite key hash is written only when O is set or the stored value differs
            // from it.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash))) {
                B.j_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            J.d_2.T(composer, u0.j_2.d, materializedModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.U(709640944);
            c0.g_2 image = this.image;
            // With no image, only the caption is drawn; the group keyed 709640944 is closed by
            // p(false) either way.
            if (image != null) {
                s0.i_2 contentScale = s0.j_2.a;
                // The shape field goes into the gesture modifier. The layer call then receives
                // padStart's value for both of its first two parameters, padTop and padEnd for two
                // later ones, and 131044 as the flag mask.
                V.o_2 transformModifier = androidx.compose.foundation.gestures.a_2.d(androidx.compose.foundation.layout.c_2.a, this.shape);
                g0_2 padStart = this.padStart;
                f0.a_2.b(
                        image,
                        null,
                        androidx.compose.ui.graphics.a_2.b(
                                transformModifier,
                                padStart.h(),
                                padStart.h(),
                                0.0f,
                                this.padTop.h(),
                                this.padEnd.h(),
                                0.0f,
                                null,
                                false,
                                131044),
                        contentScale,
                        composer,
                        24624);
            }
            composer.p(false);
            // The caption comes from a string resource, takes the n style from the O1_2.a local,
            // and is coloured c0.t_2.c at 0.8 alpha.
            String caption = T_2.A(2131558761, composer);
            D0.L_2 textStyle = ((N1_2) composer.k(O1_2.a)).n;
            long textColor = c0.t_2.b(0.8F, c0.t_2.c);
            // The caption is aligned with V.b_2.k inside the box scope, passed through V.a_2.b
            // with J_2(3, 4), and padded by 24.
            H1_2.b(
                    caption,
                    androidx.compose.foundation.layout.a_2.g(V.a_2.b(boxScope.a(baseModifier, V.b_2.k), new J_2(3, 4)), 24),
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    384,
                    0,
                    65528);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
