/*
 * Supplies three composable bodies selected by caseIndex, and the four Object fields take a
 * different meaning in each case. Case 0 renders setup progress: a caption, one numbered indicator
 * per (SetupStep2, label) pair relative to the current step, a step-dependent button and a closing
 * success row. Case 1 renders a column from optional strings plus an optional button described by
 * a pair. The default case renders one button for a SettingsAction. Its enabled flag follows a
 * SettingsUiState loading flag, and its click handler is remembered across compositions.
 */
package app.icons;

import G.H1_2;
import G.N1_2;
import G.O1_2;

import J.a1_2;
import J.d0_2;
import J.o0_2;

import app.settings.SettingsAction;
import app.settings.SettingsUiState;
import app.settings.SettingsViewModel;
import app.setup.PrimitiveDecoderKt;
import app.theme.AppColors;

import android.content.Context;

import java.util.ListIterator;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SetupListLambda implements Function2 {
    public final int caseIndex;
    /**
     * In case 0, content is the current SetupStep2, primaryAction and secondaryAction are Function0
     * actions, and items is a List. In case 1 the first three are nullable Strings and
     * items is a nullable Pair. In the default case they are a SettingsAction, a
     * SettingsViewModel, a Context and a d0_2.
     */
    public final Object content;
    public final Object primaryAction;
    public final Object secondaryAction;
    public final Object items;

    public SetupListLambda(Object content, Object primaryAction, Object secondaryAction, Object items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (caseIndex) {
            case 0: {
                J.p_2 composer = (J.p_2) composerArg;
                // This is the negation of the bypass test used elsewhere. The column is emitted
                // unless the low two bits of changed equal 2 and composer.B() returns true; in
                // that case the else branch calls composer.P().
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    V.l_2 modifier = V.l_2.a;
                    // Only the outer column gets this modifier, which combines the empty modifier
                    // with f0.f_2.x(composer) through f0.f_2.z. The inner and row nodes use the
                    // plain modifier.
                    V.o_2 policy = f0.f_2.z(modifier, f0.f_2.x(composer));
                    s.d_2 arrangement = s.j_2.c;
                    V.e_2 alignment = V.b_2.o;
                    s.t_2 measurePolicy = s.r_2.a(arrangement, alignment, composer, 0);
                    int compositeKeyHash = composer.P;
                    o0_2 currentScope = composer.m();
                    V.o_2 nodeModifier = V.a_2.d(composer, policy);
                    u0.k_2.c.getClass();
                    u0.i_2 factory = u0.j_2.b;
                    // Opens the outer column. Its four setters run before any child, and the
                    // column is closed by the last composer.p(true) of this branch.
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    u0.h_2 setPolicy = u0.j_2.f;
                    J.d_2.T(composer, setPolicy, measurePolicy);
                    u0.h_2 setScope = u0.j_2.e;
                    J.d_2.T(composer, setScope, currentScope);
                    u0.h_2 setCompositeKey = u0.j_2.g;
                    // The composite-key setter runs only when composer.O is set or Intrinsics.areEqual
                    // returns false for composer.K() against compositeKeyHash.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKey);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    J.d_2.T(composer, setModifier, nodeModifier);
                    String title = app.ui.compose.T_2.A(2131558478, composer);
                    D0.L_2 titleStyle = ((N1_2) composer.k(O1_2.a)).k;
                    H1_2.b(title, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65530);
                    // The value 14 is used twice: as the gap under the caption and later as the
                    // size of the success icon.
                    float spacing = 14;
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                    int spacingInt = 8;
                    // The inner column spaces its children 8 apart through s.j_2.g and holds only
                    // the step indicators. It reuses the factory and the four setters fetched for
                    // the outer column.
                    s.t_2 measurePolicy2 = s.r_2.a(s.j_2.g(spacingInt), alignment, composer, 6);
                    int compositeKeyHash2 = composer.P;
                    o0_2 currentScope2 = composer.m();
                    V.o_2 nodeModifier2 = V.a_2.d(composer, modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.T(composer, setPolicy, measurePolicy2);
                    J.d_2.T(composer, setScope, currentScope2);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash2)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash2)); composer.apply(Integer.valueOf(compositeKeyHash2), setCompositeKey);
                    }
                    J.d_2.T(composer, setModifier, nodeModifier2);
                    // Opens a group around the loop, closed by composer.p(false) right after it,
                    // so the varying number of indicators sits inside one group.
                    composer.U(1060387060);
                    ListIterator iterator = ((List) items).listIterator(0);
                    int index = 0;
                    SetupStep2 currentStep;
                    // One indicator per (step, label) pair; earlier steps are shown as done
                    while (true) {
                        ListIterator it = (ListIterator) iterator;
                        boolean hasNext = it.hasNext();
                        boolean checked = true;
                        // currentStep is assigned before the hasNext test, so it is definitely set
                        // when the loop breaks. With an empty list no indicator is drawn, but the
                        // buttons below still depend on it.
                        currentStep = (SetupStep2) content;
                        if (!hasNext) {
                            break;
                        }
                        Object element = it.next();
                        int nextIndex = index + 1;
                        // index can only be negative after int overflow. In that case CollectionsKt.throwIndexOverflow()
                        // is called, and throw null raises a NullPointerException if that call
                        // returns.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) element;
                        SetupStep2 step = (SetupStep2) pair.getFirst();
                        String label = (String) pair.getSecond();
                        // Example: with pairs (TrySwitch, a), (AllowRestricted, b), (UsageAccess,
                        // c) and content AllowRestricted, the indicators are numbered 1, 2 and 3.
                        // done is true, false, false because it compares ordinals. checked is
                        // false, true, false because it needs the very same constant.
                        boolean done = step.ordinal() < currentStep.ordinal();
                        if (step != currentStep) {
                            checked = false;
                        }
                        // nextIndex is passed rather than index, so numbering starts at 1 while
                        // index starts at 0.
                        PrimitiveDecoderKt.StepBadge(nextIndex, label, done, checked, composer, 0);
                        index = nextIndex;
                    }
                    composer.p(false);
                    // The p(false) closes the loop group, then p(true) closes the inner indicator
                    // column.
                    composer.p(true);
                    // Each of the three branches opens a group with its own key and closes it with
                    // p(false); the Done branch emits nothing inside its group. AllowRestricted
                    // shows a hint and a button bound to primaryAction, and every other step
                    // except Done shows a button bound to secondaryAction.
                    if (currentStep == SetupStep2.AllowRestricted) {
                        composer.U(-1211106003);
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 10));
                        String hint = app.ui.compose.T_2.A(2131558484, composer);
                        D0.L_2 hintStyle = ((N1_2) composer.k(O1_2.a)).l;
                        H1_2.b(hint, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                hintStyle, composer, 0, 0, 65530);
                        R.b_2 buttonContent = ComposableSingletons.allowRestrictedButtonContent;
                        G.a0_2.h((Function0) primaryAction, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368,
                                510);
                        composer.p(false);
                    } else if (currentStep != SetupStep2.Done) {
                        composer.U(-1210763732);
                        R.b_2 buttonContent = ComposableSingletons.nextStepButtonContent;
                        G.a0_2.h((Function0) secondaryAction, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368,
                                510);
                        composer.p(false);
                    } else {
                        composer.U(-1210523482);
                        composer.p(false);
                    }
                    // The success row is emitted for every step, not only Done. It is a gap of 4
                    // followed by an icon and a label, both in AppColors.success.
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 4));
                    V.f_2 verticalAlignment = V.b_2.n;
                    s.c0_2 rowPolicy = s.b0_2.b(s.j_2.a, verticalAlignment, composer, 48);
                    int compositeKeyHash3 = composer.P;
                    o0_2 currentScope3 = composer.m();
                    V.o_2 nodeModifier3 = V.a_2.d(composer, modifier);
                    u0.k_2.c.getClass();
                    u0.i_2 factory2 = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory2);
                    } else {
                        composer.h0();
                    }
                    J.d_2.T(composer, u0.j_2.f, rowPolicy);
                    J.d_2.T(composer, u0.j_2.e, currentScope3);
                    u0.h_2 setCompositeKey3 = u0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash3)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash3)); composer.apply(Integer.valueOf(compositeKeyHash3), setCompositeKey3);
                    }
                    J.d_2.T(composer, u0.j_2.d, nodeModifier3);
                    i0.f_2 icon = J1.x_2.G();
                    long tint = AppColors.success;
                    G.V_2.b(icon, null, androidx.compose.foundation.layout.c_2.h(modifier, spacing), tint, composer, 432, 0);
                    // c_2.k with 6 gives the horizontal gap between the icon and its label.
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, 6));
                    H1_2.b(app.ui.compose.T_2.A(2131558479, composer), null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, ((N1_2) composer.k(O1_2.a)).l, composer, 0, 0, 65530);
                    // The first p(true) closes the row and the second closes the outer column
                    // opened at the top of this branch.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    V.l_2 modifier = V.l_2.a;
                    // The column uses arrangement s.j_2.c and alignment V.b_2.o. The body text
                    // uses style j and AppColors.primaryText, and bodyColor is reused later for
                    // the boxed text.
                    s.t_2 measurePolicy = s.r_2.a(s.j_2.c, V.b_2.o, composer, 0);
                    int compositeKeyHash = composer.P;
                    o0_2 currentScope = composer.m();
                    V.o_2 nodeModifier = V.a_2.d(composer, modifier);
                    u0.k_2.c.getClass();
                    u0.i_2 factory = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    u0.h_2 setPolicy = u0.j_2.f;
                    J.d_2.T(composer, setPolicy, measurePolicy);
                    u0.h_2 setScope = u0.j_2.e;
                    J.d_2.T(composer, setScope, currentScope);
                    u0.h_2 setCompositeKey = u0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKey);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    J.d_2.T(composer, setModifier, nodeModifier);
                    a1_2 typographyLocal = O1_2.a;
                    D0.L_2 bodyStyle = ((N1_2) composer.k(typographyLocal)).j;
                    long bodyColor = AppColors.primaryText;
                    H1_2.b((String) content, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 65530);
                    // Each optional part sits in its own group, opened by composer.U and closed by
                    // composer.p(false) whether or not the part is null. The group structure is
                    // therefore the same when a part is missing.
                    composer.U(526762727);
                    // Here primaryAction holds a String. When it is null, both the gap and the box
                    // are left out.
                    String primary = (String) primaryAction;
                    if (primary != null) {
                        float padding = 12;
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, padding));
                        // The value 12 serves as the gap above, the argument to x.e_2.a and the
                        // inner padding. The box starts from the fill modifier c_2.a and gets an
                        // AppColors.surface background.
                        V.o_2 boxModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(R1.f_2.i(androidx.compose.foundation.layout.c_2.a,
                                x.e_2.a(padding)), AppColors.surface, c0.L_2.a_3), padding);
                        // The box policy comes from s.o_2.e with V.b_2.d and false. The box reuses
                        // the factory and setters fetched for the column and is closed by
                        // composer.p(true) after its single text.
                        s0.G_2 boxPolicy = s.o_2.e(V.b_2.d, false);
                        int compositeKeyHash2 = composer.P;
                        o0_2 currentScope2 = composer.m();
                        V.o_2 boxNodeModifier = V.a_2.d(composer, boxModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.h0();
                        }
                        J.d_2.T(composer, setPolicy, boxPolicy);
                        J.d_2.T(composer, setScope, currentScope2);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash2)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash2)); composer.apply(Integer.valueOf(compositeKeyHash2), setCompositeKey);
                        }
                        J.d_2.T(composer, setModifier, boxNodeModifier);
                        H1_2.b(primary, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((N1_2) composer.k(typographyLocal)).k, composer, 0, 0, 65530);
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.U(526778609);
                    String secondary = (String) secondaryAction;
                    if (secondary != null) {
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12));
                        D0.L_2 secondaryStyle = ((N1_2) composer.k(typographyLocal)).l;
                        H1_2.b(secondary, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle,
                                composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    composer.U(526784829);
                    // items is a nullable pair whose second is the Function0 click action. The whole pair
                    // goes to ButtonContentLambda with case 1 for the label, wrapped by R.g_2.b
                    // under a fixed key.
                    Pair item = (Pair) items;
                    if (item != null) {
                        G.a0_2.h((Function0) item.getSecond(), null, false, null, null, null, null, null, null,
                                R.g_2.b(-75140948, new ButtonContentLambda(1, item), composer), composer, 805306368, 510);
                    }
                    composer.p(false);
                    // Closes the column opened at the top of this branch.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }

            default: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // enabled is the negation of loading in the current SettingsUiState read from
                    // the d0_2 in items, and it is passed as the button's enabled argument.
                    boolean enabled = !((SettingsUiState) ((d0_2) items).getValue()).loading;
                    composer.U(1408343900);
                    SettingsAction state = (SettingsAction) content;
                    // The ClickLambda is cached in the composer. It is rebuilt only when
                    // composer.f or composer.h flag state, owner or context, or when composer.K()
                    // returns J.l_2.a. Otherwise the stored instance from composer.K() is reused.
                    boolean changedState = composer.f(state);
                    SettingsViewModel owner = (SettingsViewModel) primaryAction;
                    boolean changedOwner = changedState | composer.h(owner);
                    Context context = (Context) secondaryAction;
                    boolean changedContext = changedOwner | composer.h(context);
                    Object rememberedValue = composer.K();
                    if (changedContext || rememberedValue == J.l_2.a) {
                        // This constructor fixes caseIndex at 2 and takes the owner before the
                        // context.
                        rememberedValue = new ClickLambda(state, owner, context);
                        composer.e0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.p(false);
                    // The label comes from ButtonContentLambda case 3 with the same
                    // SettingsAction, wrapped by R.g_2.b under a fixed key.
                    G.a0_2.h(onClick, null, enabled, null, null, null, null, null, null,
                            R.g_2.b(1717740334, new ButtonContentLambda(3, state), composer), composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
