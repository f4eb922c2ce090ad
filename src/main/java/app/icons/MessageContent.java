/*
 * Composable lambda with four layouts, chosen by kind, that all show text. Kind 0 draws plain
 * text. Kind 1 draws a 16-sized icon tinted secondaryText, with text formatted into its
 * description. Kind 2 draws text in theme style l, using a theme colour and font weight I0.o_2.f.
 * The default builds a column with a title, a 12 spacer and a nested box, and composes a new kind
 * 2 instance inside it with Ltr provided through f0_2.l. Every branch first applies the same skip
 * check.
 */
package app.icons;

import G.H1_2;
import G.N1_2;
import G.O1_2;

import J.o0_2;

import v0.f0_2;

import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MessageContent implements Function2 {
    public final int kind;
    public final String text;

    public MessageContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2 and composer.B() is true, the branch
                // calls P() and returns without drawing anything. Every kind uses this check.
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                String str = this.text;
                H1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                J.p_2 composer3 = (J.p_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.B()) {
                    composer3.P();
                    return Unit.INSTANCE;
                }
                i0.f_2 icon = J1.x_2.A();
                // String resource 2131558655 with text as its only format argument, used as the
                // icon's description.
                String description = app.ui.compose.T_2.B(2131558655, new Object[]{this.text}, composer3);
                long tint = AppColors.secondaryText;
                G.V_2.b(icon, description, androidx.compose.foundation.layout.c_2.h(V.l_2.a, 16), tint, composer3, 384, 0);
                return Unit.INSTANCE;
            case 2:
                J.p_2 composer4 = (J.p_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.B()) {
                    composer4.P();
                    return Unit.INSTANCE;
                }
                // The style and colour are read from the composer's locals through k, so they
                // follow the current theme.
                D0.L_2 textStyle = ((N1_2) composer4.k(O1_2.a)).l;
                I0.B_2 fontWeight = I0.o_2.f;
                long color = ((G.C_2) composer4.k(G.E.a)).q;
                // The colour argument uses the theme's q field in place of the default 0L.
                H1_2.b(this.text, null, color, 0L, null, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 0, 0, 65466);
                return Unit.INSTANCE;
            default:
                J.p_2 composer2 = (J.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.B()) {
                    composer2.P();
                    return Unit.INSTANCE;
                }
                V.l_2 modifier = V.l_2.a;
                // Column measurement policy built from arrangement s.j_2.c and alignment V.b_2.o.
                s.t_2 columnPolicy = s.r_2.a(s.j_2.c, V.b_2.o, composer2, 0);
                int keyHash = composer2.P;
                o0_2 localMap = composer2.m();
                V.o_2 materialized = V.a_2.d(composer2, modifier);
                u0.k_2.c.getClass();
                u0.i_2 nodeFactory = u0.j_2.b;
                // Opens the node: when O is true it creates one with nodeFactory, otherwise h0
                // reuses the existing one. Then the policy, locals, key hash and modifier are
                // written in that order; the inner box repeats the same steps.
                composer2.Y();
                if (composer2.O) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.h0();
                }
                u0.h_2 setPolicy = u0.j_2.f;
                J.d_2.T(composer2, setPolicy, columnPolicy);
                u0.h_2 setLocals = u0.j_2.e;
                J.d_2.T(composer2, setLocals, localMap);
                u0.h_2 setKeyHash = u0.j_2.g;
                // The key hash is written only when a node is being inserted or when the stored
                // value K() differs from keyHash.
                if (composer2.O || !Intrinsics.areEqual(composer2.K(), keyHash)) {
                    composer2.updateRememberedValue(Integer.valueOf(keyHash)); composer2.apply(Integer.valueOf(keyHash), setKeyHash);
                }
                u0.h_2 setModifier = u0.j_2.d;
                J.d_2.T(composer2, setModifier, materialized);
                String title = app.ui.compose.T_2.A(2131558721, composer2);
                D0.L_2 titleStyle = ((N1_2) composer2.k(O1_2.a)).k;
                H1_2.b(title, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                s.c_2.a(composer2, androidx.compose.foundation.layout.c_2.c(modifier, 12));
                // The box's modifier combines a c_2.e constraint built with 260 and a state from
                // f0.f_2.x, passed through f0.f_2.z.
                V.o_2 scrollModifier = f0.f_2.z(androidx.compose.foundation.layout.c_2.e(modifier, 0.0f, 260, 1), f0.f_2.x(composer2));
                s0.G_2 boxPolicy = s.o_2.e(V.b_2.d, false);
                int boxKeyHash = composer2.P;
                o0_2 boxLocalMap = composer2.m();
                V.o_2 boxMaterialized = V.a_2.d(composer2, scrollModifier);
                composer2.Y();
                if (composer2.O) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.h0();
                }
                J.d_2.T(composer2, setPolicy, boxPolicy);
                J.d_2.T(composer2, setLocals, boxLocalMap);
                if (composer2.O || !Intrinsics.areEqual(composer2.K(), boxKeyHash)) {
                    composer2.updateRememberedValue(Integer.valueOf(boxKeyHash)); composer2.apply(Integer.valueOf(boxKeyHash), setKeyHash);
                }
                J.d_2.T(composer2, setModifier, boxMaterialized);
                // The box content is a new MessageContent of kind 2, so the same text is drawn
                // with the styled layout. 334092059 is the group key given to R.g_2.b.
                J.d_2.a(f0_2.l.a(P0.k_2.Ltr), R.g_2.b(334092059, new MessageContent(this.text, 2), composer2), composer2, 56);
                // The two p(true) calls close the box first and then the column, the reverse of
                // the order they were opened.
                composer2.p(true);
                composer2.p(true);
                return Unit.INSTANCE;
        }
    }
}
