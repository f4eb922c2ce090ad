/*
 * Emits one of three kinds of content chosen by mode. Modes 0 and 1 treat items as a list of
 * strings and draw one row per string: the text, a gap, and an a0_2.e element whose click calls
 * onClick with that string. The two modes differ only in background colour and in the element's
 * content. Any other mode treats items as a Country and draws a title above an e2.h_2.H list. That
 * list's content callback is a CallbackLambda over the country and onClick. Each callback object
 * is cached in the composer and rebuilt only when its inputs change.
 */
package app.catalog;

import G.C_2;
import G.E;
import G.H1_2;
import G.N1_2;
import G.O1_2;
import G.a0_2;

import J.o0_2;

import c0.L_2;

import app.ui.compose.T_2;

import java.util.List;

import s.M_2;
import s.b0_2;
import s.c0_2;

import app.icons.MessageContent;
import app.login.Country;
import app.handler.CallbackLambda;
import app.singletons.ComposableSingletons;
import app.theme.AppColors;

public final class ItemsLambda implements kotlin.jvm.functions.Function3 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 onClick;
    /**
     * Typed Object because its meaning depends on mode: a List of strings for modes 0 and 1, a
     * Country otherwise. A mismatch throws ClassCastException at the cast.
     */
    public final Object items;

    public ItemsLambda(Object items, kotlin.jvm.functions.Function1 onClick, int mode) {
        this.mode = mode;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o3) {
        switch (mode) {
        case 0: {
            M_2 flowRowScope = (M_2) o;
            J.p_2 composer = (J.p_2) o1;
            int changed = ((Number) o3).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
            // When (changed & 0x11) equals 16 and composer.B() is true, only composer.P() runs.
            // Otherwise every item is drawn, and an empty list draws nothing.
            if ((changed & 0x11) == 16 && composer.B()) {
                composer.P();
            } else {
                for (String item : (List<String>) this.items) {
                    V.l_2 modifier = V.l_2.a;
                    // The background takes AppColors.chipBackground, a shape from x.e_2.a(999)
                    // applied through R1.f_2.i, and L_2.a_3. Mode 1 differs only in reading field
                    // r from E.a for the colour.
                    V.o_2 background = androidx.compose.foundation.a_2.b(R1.f_2.i(modifier, x.e_2.a(999)), AppColors.chipBackground, L_2.a_3);
                    float padding = 6;
                    // The padding call gets 12 as its first value and 6 for the other three.
                    V.o_2 padded = androidx.compose.foundation.layout.a_2.j(background, 12, padding, padding, padding);
                    V.f_2 alignment = V.b_2.n;
                    c0_2 measurePolicy = b0_2.b(s.j_2.a, alignment, composer, 48);
                    int compositeKeyHash = composer.P;
                    o0_2 localMap = composer.m();
                    V.o_2 materialized = V.a_2.d(composer, padded);
                    u0.k_2.c.getClass();
                    u0.i_2 factory = u0.j_2.b;
                    // Each item opens its own row node: composer.Y first, then composer.l(factory)
                    // or composer.h0 depending on composer.O, then the J.d_2.T writes. The
                    // composer.p(true) at the end of the loop body closes it, so the text, gap and
                    // element all belong to that item's row.
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.T(composer, u0.j_2.f, measurePolicy);
                    J.d_2.T(composer, u0.j_2.e, localMap);
                    u0.h_2 setKeyHash = u0.j_2.g;
                    // The key hash is written only when composer.O is true or the value from
                    // composer.K() differs.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                        B.j_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    J.d_2.T(composer, u0.j_2.d, materialized);
                    D0.L_2 textStyle = ((N1_2) composer.k(O1_2.a)).k;
                    H1_2.b(item, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            textStyle, composer, 0, 0, 65530);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.h(modifier, 4));
                    composer.U(-197678679);
                    kotlin.jvm.functions.Function1 callback = onClick;
                    // The non-short-circuit | runs composer.f on both callback and item every
                    // time, even when the first check already reports a change.
                    boolean invalid = composer.f(callback) | composer.f(item);
                    Object remembered = composer.K();
                    // A fresh ItemClickLambda with mode 0 is stored through composer.e0 only on a
                    // change or when composer.K() returned J.l_2.a. So recomposing with the same
                    // item and callback reuses the earlier lambda.
                    if (invalid || remembered == J.l_2.a) {
                        remembered = new ItemClickLambda(0, item, callback);
                        composer.e0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    // The element gets a c_2.h modifier of 22 and per-item content,
                    // MessageContent(item, 1), wrapped by R.g_2.b under a fixed key.
                    a0_2.e(onItemClick, androidx.compose.foundation.layout.c_2.h(modifier, 22), false, null, null,
                            R.g_2.b(1266450752, new MessageContent(item, 1), composer), composer, 196656, 28);
                    composer.p(true);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        case 1: {
            M_2 flowRowScope = (M_2) o;
            J.p_2 composer = (J.p_2) o1;
            int changed = ((Number) o3).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
            if ((changed & 0x11) == 16 && composer.B()) {
                composer.P();
            } else {
                for (String item : (List<String>) this.items) {
                    V.l_2 modifier = V.l_2.a;
                    V.o_2 background = androidx.compose.foundation.a_2.b(R1.f_2.i(modifier, x.e_2.a(999)), ((C_2) composer.k(E.a)).r,
                            L_2.a_3);
                    float padding = 6;
                    V.o_2 padded = androidx.compose.foundation.layout.a_2.j(background, 12, padding, padding, padding);
                    V.f_2 alignment = V.b_2.n;
                    c0_2 measurePolicy = b0_2.b(s.j_2.a, alignment, composer, 48);
                    int compositeKeyHash = composer.P;
                    o0_2 localMap = composer.m();
                    V.o_2 materialized = V.a_2.d(composer, padded);
                    u0.k_2.c.getClass();
                    u0.i_2 factory = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.T(composer, u0.j_2.f, measurePolicy);
                    J.d_2.T(composer, u0.j_2.e, localMap);
                    u0.h_2 setKeyHash = u0.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                        B.j_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    J.d_2.T(composer, u0.j_2.d, materialized);
                    D0.L_2 textStyle = ((N1_2) composer.k(O1_2.a)).k;
                    H1_2.b(item, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            textStyle, composer, 0, 0, 65530);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.h(modifier, 4));
                    // This key differs from mode 0's, so the two call sites keep separate cached
                    // slots.
                    composer.U(407878705);
                    kotlin.jvm.functions.Function1 callback = onClick;
                    boolean invalid = composer.f(callback) | composer.f(item);
                    Object remembered = composer.K();
                    if (invalid || remembered == J.l_2.a) {
                        remembered = new ItemClickLambda(1, item, callback);
                        composer.e0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    // Mode 1 passes the shared ComposableSingletons.iconContent instead of
                    // building a content object per item.
                    a0_2.e(onItemClick, androidx.compose.foundation.layout.c_2.h(modifier, 22), false, null, null, ComposableSingletons.iconContent, composer,
                            196656, 28);
                    composer.p(true);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        default: {
            s.u_2 columnScope = (s.u_2) o;
            J.p_2 composer = (J.p_2) o1;
            int changed = ((Number) o3).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
            if ((changed & 0x11) == 16 && composer.B()) {
                composer.P();
            } else {
                String title = T_2.A(2131558542, composer);
                D0.L_2 titleStyle = ((N1_2) composer.k(O1_2.a)).h;
                long textColor = AppColors.textPrimary;
                V.l_2 modifier = V.l_2.a;
                float horizontal = 24;
                float bottom = 8;
                // The title from T_2.A is padded 24 on both sides and 8 below, and drawn with the
                // h style in AppColors.textPrimary.
                H1_2.b(title, androidx.compose.foundation.layout.a_2.k(modifier, horizontal, 0.0F, horizontal, bottom, 2), textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528);
                // The list modifier passes c_2.a to a_2.h with 8 and 4.
                V.o_2 listModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a,
                        bottom, 4);
                composer.U(93672543);
                Country country = (Country) this.items;
                boolean countryChanged = composer.f(country);
                kotlin.jvm.functions.Function1 callback = onClick;
                // Both composer.f checks run before the test, as in the item modes. The
                // CallbackLambda is built with 4 between country and callback and is reused while
                // neither changes.
                boolean invalid = countryChanged | composer.f(callback);
                Object remembered = composer.K();
                if (invalid || remembered == J.l_2.a) {
                    remembered = new CallbackLambda(country, 4, callback);
                    composer.e0(remembered);
                }
                kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered;
                composer.p(false);
                e2.h_2.H(listModifier, null, null, false, null, null, null, false, content, composer, 6);
            }
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
