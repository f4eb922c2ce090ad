/*
 * Supplies seven composable bodies from one class. The constructor stores an onClick action and a
 * caseIndex, and invoke(composer, changed) switches on caseIndex to choose what to emit. Index 1 emits
 * a title, body text and a full-width G.a0_2.g call. Index 4 emits an icon-and-title row, then
 * body text and an ActionButtons.ActionButton. Indexes 0, 2, 3, 5 and any other value each pass
 * onClick to G.a0_2.h with a different prebuilt content slot. Every branch opens with the same
 * bypass test on changed and returns Unit.INSTANCE.
 */
package app.icons;

import G.H1_2;
import G.N1_2;
import G.O1_2;

import J.a1_2;
import J.o0_2;

import app.components.ActionButtons;
import app.settings.SettingsComposables;
import app.theme.AppColors;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SetupScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 5, negative ones included, reaches the
     * default branch, which uses SettingsComposables.cancelButtonContent.
     */
    public final int caseIndex;
    public final Function0 onClick;

    public SetupScreenLambda(Function0 onClick, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                J.p_2 composer = (J.p_2) composerArg;
                // When the low two bits of changed equal 2 and composer.B() returns true, nothing
                // is emitted and composer.P() is called instead. Any other combination emits the
                // body again, and the same test opens every branch below.
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    R.b_2 buttonContent = ComposableSingletons.actionButtonContent;
                    // In cases 0, 2, 3, 5 and default only the content slot differs. onClick and
                    // the trailing 805306368 and 510 are identical, so the single-button branches
                    // stay interchangeable apart from buttonContent.
                    G.a0_2.h(this.onClick, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    String title = app.ui.compose.T_2.A(2131558628, composer);
                    a1_2 typographyLocal = O1_2.a;
                    // The title takes style g from the N1_2 read through composer.k(O1_2.a) and
                    // its color from field a of the value read through composer.k(G.E.a). The body
                    // below reuses typographyLocal but takes style k and AppColors.secondaryText.
                    D0.L_2 titleStyle = ((N1_2) composer.k(typographyLocal)).g;
                    H1_2.b(title, null, ((G.C_2) composer.k(G.E.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 0, 0, 65530);
                    V.l_2 modifier = V.l_2.a;
                    // Vertical gaps are 8 between title and body and 16 between body and button.
                    // Both are built from the empty modifier V.l_2.a through c_2.c.
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 8));
                    String body = app.ui.compose.T_2.A(2131558627, composer);
                    D0.L_2 bodyStyle = ((N1_2) composer.k(typographyLocal)).k;
                    H1_2.b(body, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 65530);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 16));
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                    R.b_2 buttonContent = ComposeUtils.fullWidthButtonContent;
                    // Unlike the other branches this calls G.a0_2.g, passes fillModifier instead
                    // of null, and ends with 805306416 and 508, so this is the only button here
                    // given the fill modifier.
                    G.a0_2.g(this.onClick, fillModifier, false, null, null, null, null, null, null, buttonContent, composer, 805306416, 508);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    R.b_2 buttonContent = ComposeUtils.confirmButtonContent;
                    G.a0_2.h(this.onClick, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    R.b_2 buttonContent = ComposeUtils.dismissButtonContent;
                    G.a0_2.h(this.onClick, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    V.f_2 verticalAlignment = V.b_2.n;
                    V.l_2 modifier = V.l_2.a;
                    // rowPolicy is built from s.j_2.a and the vertical alignment V.b_2.n and
                    // describes the row that holds only the icon and the title.
                    s.c0_2 rowPolicy = s.b0_2.b(s.j_2.a, verticalAlignment, composer, 48);
                    int compositeKeyHash = composer.P;
                    o0_2 currentScope = composer.m();
                    V.o_2 nodeModifier = V.a_2.d(composer, modifier);
                    u0.k_2.c.getClass();
                    u0.i_2 factory = u0.j_2.b;
                    // Starts the row node: when composer.O is set, the factory goes to composer.l,
                    // otherwise composer.h0() is called. The four setters below run in this order
                    // before any child is emitted.
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.T(composer, u0.j_2.f, rowPolicy);
                    J.d_2.T(composer, u0.j_2.e, currentScope);
                    u0.h_2 setCompositeKey = u0.j_2.g;
                    // The composite-key setter runs only when composer.O is set or Intrinsics.areEqual
                    // returns false for composer.K() against compositeKeyHash.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKey);
                    }
                    J.d_2.T(composer, u0.j_2.d, nodeModifier);
                    i0.f_2 icon = O2.a_2.w();
                    long tint = AppColors.accent;
                    // The icon is sized 22 through c_2.h and tinted AppColors.accent, followed by
                    // a horizontal gap of 10 before the title.
                    G.V_2.b(icon, null, androidx.compose.foundation.layout.c_2.h(modifier, 22), tint, composer, 432, 0);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.h(modifier, 10));
                    String title = app.ui.compose.T_2.A(2131558525, composer);
                    a1_2 typographyLocal = O1_2.a;
                    D0.L_2 headlineStyle = ((N1_2) composer.k(typographyLocal)).h;
                    H1_2.b(title, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle,
                            composer, 0, 0, 65530);
                    // Closes the row, so the gap, the body text and the button below are stacked
                    // after it rather than placed inside the row.
                    composer.p(true);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
                    String body = app.ui.compose.T_2.A(2131558524, composer);
                    D0.L_2 bodyStyle = ((N1_2) composer.k(typographyLocal)).k;
                    H1_2.b(body, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 65530);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 14));
                    // Unlike the other branches, the label is resolved here and passed with the
                    // same onClick to ActionButtons.ActionButton instead of a prebuilt content
                    // slot.
                    ActionButtons.ActionButton(app.ui.compose.T_2.A(2131558523, composer), this.onClick, null, false, false, null, composer, 0, 60);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    R.b_2 buttonContent = SettingsComposables.confirmButtonContent;
                    G.a0_2.h(this.onClick, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            default: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    R.b_2 buttonContent = SettingsComposables.cancelButtonContent;
                    G.a0_2.h(this.onClick, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
