/*
 * Draws one of two settings sections for a DomainUiState, chosen by which constructor built the
 * object. Mode 0 emits a header row with an icon and a title, then a subtitle, then a FlowList of
 * the state's domains. The list's add and remove callbacks are references to the view model's
 * addDomain and removeDomain. Mode 1 emits one a0_2.e call whose callback is a reference to
 * togglePasswordVisibility and whose content is a PasswordVisibilityContent for the same state.
 */
package app.catalog;

import D0.L_2;

import G.H1_2;
import G.N1_2;
import G.O1_2;
import G.V_2;
import G.a0_2;

import I1.I_2;

import J.X_2;
import J.a1_2;
import J.o0_2;

import app.reference.PasswordToggleReference;
import app.screens.DomainScreens;
import app.theme.AppColors;
import app.visibility.PasswordVisibilityContent;

import app.ui.compose.T_2;

import java.util.List;

import s.b0_2;
import s.c0_2;

public final class SettingsContentLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final DomainUiState uiState;
    public final DomainViewModel viewModel;

    /**
     * Sets mode 0. The overload that takes the view model first sets mode 1; argument order is the
     * only difference between the two.
     */
    public SettingsContentLambda(DomainUiState uiState, DomainViewModel viewModel) {
        this.mode = 0;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (mode) {
            case 0: {
                J.p_2 composer = (J.p_2) o;
                // When the low two bits of the second argument equal 2 and composer.B() is true,
                // only composer.P() runs and nothing is emitted.
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Header row: icon followed by the title
                    V.f_2 alignment = V.b_2.n;
                    V.l_2 modifier = V.l_2.a;
                    c0_2 measurePolicy = b0_2.b(s.j_2.a, alignment, composer, 48);
                    int compositeKeyHash = composer.P;
                    o0_2 localMap = composer.m();
                    V.o_2 materialized = V.a_2.d(composer, modifier);
                    u0.k_2.c.getClass();
                    u0.i_2 factory = u0.j_2.b;
                    // The row node is opened in a fixed order. First composer.Y() runs. Then
                    // composer.l(factory) runs if composer.O is true, or composer.h0() otherwise.
                    // Then measure policy, local map and modifier are written with J.d_2.T.
                    // Everything up to composer.p(true) belongs to the row.
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.T(composer, u0.j_2.f, measurePolicy);
                    J.d_2.T(composer, u0.j_2.e, localMap);
                    u0.h_2 setKeyHash = u0.j_2.g;
                    // The key hash is written through B.j_2.t only when composer.O is true or the
                    // value from composer.K() differs from compositeKeyHash.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                        B.j_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    J.d_2.T(composer, u0.j_2.d, materialized);
                    i0.f_2 icon = I_2.A();
                    long tint = AppColors.iconTint;
                    V_2.b(icon, null, androidx.compose.foundation.layout.c_2.h(modifier, 20), tint, composer, 432, 0);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.h(modifier, 8));
                    // Title and subtitle come from T_2.A with fixed ints. They use the h and l
                    // fields of the N1_2 read through O1_2.a.
                    String title = T_2.A(2131558656, composer);
                    a1_2 typographyLocal = O1_2.a;
                    L_2 titleStyle = ((N1_2) composer.k(typographyLocal)).h;
                    H1_2.b(title, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65530);
                    // Closes the header row, so the subtitle and the list sit below it rather than
                    // inside it.
                    composer.p(true);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
                    String subtitle = T_2.A(2131558654, composer);
                    L_2 subtitleStyle = ((N1_2) composer.k(typographyLocal)).l;
                    H1_2.b(subtitle, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                            composer, 0, 0, 65530);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12));
                    List domains = uiState.domains;
                    composer.U(1957612853);
                    DomainViewModel viewModel = this.viewModel;
                    boolean addChanged = composer.h(viewModel);
                    Object addRemembered = composer.K();
                    X_2 empty = J.l_2.a;
                    // A new X2.c0_2 bound to addDomain is built and stored with composer.e0 only
                    // when composer.h(viewModel) is true or composer.K() returned J.l_2.a.
                    // Otherwise the stored reference is reused.
                    if (addChanged || addRemembered == empty) {
                        X2.c0_2 reference = new X2.c0_2(1, viewModel, DomainViewModel.class, "addDomain", "addDomain(Ljava/lang/String;)V",
                                0, 4);
                        composer.e0(reference);
                        addRemembered = reference;
                    }
                    kotlin.reflect.KFunction addReference = (kotlin.reflect.KFunction) addRemembered;
                    composer.p(false);
                    kotlin.jvm.functions.Function1 onAdd = (kotlin.jvm.functions.Function1) addReference;
                    composer.U(1957614072);
                    boolean removeChanged = composer.h(viewModel);
                    Object removeRemembered = composer.K();
                    // Same caching for removeDomain, inside its own composer.U group with a
                    // different key so the two references keep separate slots.
                    if (removeChanged || removeRemembered == empty) {
                        X2.c0_2 reference = new X2.c0_2(1, viewModel, DomainViewModel.class, "removeDomain",
                                "removeDomain(Ljava/lang/String;)V", 0, 5);
                        composer.e0(reference);
                        removeRemembered = reference;
                    }
                    kotlin.reflect.KFunction removeReference = (kotlin.reflect.KFunction) removeRemembered;
                    composer.p(false);
                    DomainScreens.FlowList(domains, onAdd, (kotlin.jvm.functions.Function1) removeReference, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                J.p_2 composer = (J.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-1861827063);
                    DomainViewModel viewModel = this.viewModel;
                    boolean changed = composer.h(viewModel);
                    Object remembered = composer.K();
                    // The toggle reference follows the same rule: it is rebuilt only when the view
                    // model changed or the slot held J.l_2.a.
                    if (changed || remembered == J.l_2.a) {
                        remembered = new PasswordToggleReference(0, viewModel, DomainViewModel.class, "togglePasswordVisibility",
                                "togglePasswordVisibility()V", 0, 9);
                        composer.e0(remembered);
                    }
                    kotlin.reflect.KFunction reference = (kotlin.reflect.KFunction) remembered;
                    composer.p(false);
                    // The content is PasswordVisibilityContent built with 2 and uiState, wrapped
                    // by R.g_2.b under a fixed key.
                    a0_2.e((kotlin.jvm.functions.Function0) reference, null, false, null, null,
                            R.g_2.b(1608444390, new PasswordVisibilityContent(2, uiState), composer), composer, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public SettingsContentLambda(DomainViewModel viewModel, DomainUiState uiState) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }
}
