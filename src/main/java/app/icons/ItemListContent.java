/*
 * Composable content with two layouts. Mode 0 draws a progress block for a list: a title and an "x
 * of y" line, a progress bar, an extra line once every item is done, and one CheckableItem per
 * CheckItem. Mode 1 draws a counter for a CatalogModel: a remove button, a 120-wide column showing
 * an icon, the count and a unit word, and an add button. Every click handler is cached with
 * remember-style groups keyed on the model or list and the count.
 */
package app.icons;

import G.H1_2;
import G.N1_2;
import G.O1_2;
import G.i1;

import J.a1_2;
import J.o0_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.ListIterator;

import s.d0_2;

import app.catalog.CatalogModel;
import app.catalog.CountChangeAction;

import app.screens.DomainScreens;

import app.theme.AppColors;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListContent implements Function2 {

    /**
     * Mode 0 comes from the (int, List) constructor and 1 from the (CatalogModel, int)
     * constructor. j handles every non-zero mode like 1.
     */
    public final int mode;

    public final int count;

    /**
     * A List in mode 0 and a CatalogModel in mode 1. Each branch casts it, so a mismatched
     * object throws ClassCastException.
     */
    public final Object items;

    public ItemListContent(int count, List items) {
        this.mode = 0;
        this.count = count;
        this.items = items;
    }

    public ItemListContent(CatalogModel items, int count) {
        this.mode = 1;
        this.items = items;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        J.X_2 empty = J.l_2.a;

        int currentCount = this.count;

        Object owner = this.items;

        V.l_2 modifier = V.l_2.a;

        switch (this.mode) {
            case 0: {
                J.p_2 composer0 = (J.p_2) composer;
                int changedFlags = ((Number) changed).intValue();
                // This is the skip check inverted: drawing happens unless the low two changed bits
                // are 2 and B() is true, in which case P() at the else branch skips.
                if ((changedFlags & 3) != 2 || !composer0.B()) {
                    V.f_2 centerVertically = V.b_2.n;
                    // Row policy for the title and progress text: arrangement s.j_2.a, items
                    // centred vertically, flags 48.
                    s.c0_2 rowPolicy = s.b0_2.b(s.j_2.a, centerVertically, composer0, 48);
                    int keyHash = composer0.P;
                    o0_2 localMap = composer0.m();
                    V.o_2 materialized = V.a_2.d(composer0, modifier);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    // Same node-opening steps as in the other layouts: create or reuse, then
                    // policy, locals, key hash (only if inserting or changed) and modifier.
                    composer0.Y();
                    if (composer0.O) {
                        composer0.l(nodeFactory);
                    } else {
                        composer0.h0();
                    }
                    J.d_2.T(composer0, u0.j_2.f, rowPolicy);
                    J.d_2.T(composer0, u0.j_2.e, localMap);
                    u0.h_2 setKeyHash = u0.j_2.g;
                    if (composer0.O || !Intrinsics.areEqual(composer0.K(), keyHash)) {
                        composer0.updateRememberedValue(Integer.valueOf(keyHash)); composer0.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    J.d_2.T(composer0, u0.j_2.d, materialized);
                    String title = app.ui.compose.T_2.A(2131558806, composer0);
                    a1_2 themeLocal = O1_2.a;
                    D0.L_2 titleStyle = ((N1_2) composer0.k(themeLocal)).h;
                    long titleColor = AppColors.primaryText;
                    H1_2.b(title, d0_2.a(), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer0, 0, 0, 65528);
                    Object[] formatArgs = new Object[2];
                    // The format arguments are [count, list size]. For example, 3 done of 5 passes
                    // (3, 5) to resource 2131558804.
                    formatArgs[0] = currentCount;

                    List list = (List) owner;
                    formatArgs[1] = list.size();

                    String progressText = app.ui.compose.T_2.B(2131558804, formatArgs, composer0);
                    D0.L_2 progressStyle = ((N1_2) composer0.k(themeLocal)).m;
                    // Turns success only when the count equals list.size() exactly. Below that, and
                    // also above it, the colour is neutral.
                    H1_2.b(progressText, null, currentCount == list.size() ? AppColors.success : AppColors.neutral, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, progressStyle, composer0, 0, 0, 65530);
                    // Closes the title row before the spacer and progress bar.
                    composer0.p(true);
                    float spacing = 10;
                    s.c_2.a(composer0, androidx.compose.foundation.layout.c_2.c(modifier, spacing));

                    // U opens a group that p(false) closes. Inside it, K() returns the cached
                    // lambda, which is rebuilt and stored with e0 when count or list changed or
                    // when the slot still holds the empty sentinel.
                    composer0.U(1851717022);
                    boolean inputsChanged = composer0.d(currentCount) | composer0.h(list);
                    Object remembered = composer0.K();

                    if (inputsChanged || remembered == empty) {
                        // RetryCountAction mode 0 computes count / list.size() each time it is read.
                        // For example, 3 of 5 gives 0.6.
                        remembered = new RetryCountAction(currentCount, 0, list);

                        composer0.e0(remembered);
                    }

                    Function0 progress = (Function0) remembered;
                    composer0.p(false);

                    // The progress bar reads its fraction from that lambda. It fills the width at
                    // height 8 with shape x.e_2.a(99), using successAccent when complete and
                    // neutral otherwise, over the track colour.
                    i1.b(progress, R1.f_2.i(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 8), x.e_2.a(99)), currentCount == list.size() ? AppColors.successAccent : AppColors.neutral, AppColors.track, 0, 0.0f, null, composer0, 0, 112);

                    // The optional completion text sits in its own group, opened here and closed
                    // by p(false) below, whether or not it is drawn.
                    composer0.U(1851724996);

                    if (currentCount == list.size()) {
                        s.c_2.a(composer0, androidx.compose.foundation.layout.c_2.c(modifier, spacing));

                        String doneText = app.ui.compose.T_2.A(2131558805, composer0);
                        D0.L_2 doneStyle = ((N1_2) composer0.k(themeLocal)).k;
                        H1_2.b(doneText, null, AppColors.success, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, doneStyle, composer0, 0, 0, 65530);
                    }

                    composer0.p(false);
                    s.c_2.a(composer0, androidx.compose.foundation.layout.c_2.c(modifier, 6));

                    // Walks the list from index 0. Every element is cast to CheckItem, so any
                    // other type throws.
                    ListIterator iter = list.listIterator(0);

                    while (true) {
                        ListIterator iterator = (ListIterator) iter;

                        if (!iterator.hasNext()) {
                            break;
                        }

                        CheckItem item = (CheckItem) iterator.next();

                        boolean checked = item.checked;

                        // Checked items get no click handler; unchecked items pass on their own
                        // onClick.
                        Function0 onClick = !checked ? item.onClick : null;

                        DomainScreens.CheckableItem(checked, item.label, item.hint, onClick, composer0, 0);
                    }
                } else {
                    composer0.P();
                }
                return unit;
            }

            default: {
                J.p_2 composer1 = (J.p_2) composer;
                int changedFlags = ((Number) changed).intValue();

                // The usual skip check: P() and return when the low bits are 2 and B() is true.
                if ((changedFlags & 3) == 2 && composer1.B()) {
                    composer1.P();
                    return unit;
                }

                FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                s.e_2 arrangement = s.j_2.d;

                V.f_2 centerVertically = V.b_2.n;
                // Outer row filling the width with arrangement s.j_2.d and items centred
                // vertically, flags 54. It holds the remove button, the counter column and the add
                // button.
                s.c0_2 rowPolicy = s.b0_2.b(arrangement, centerVertically, composer1, 54);
                int keyHash = composer1.P;
                o0_2 localMap = composer1.m();
                V.o_2 materialized = V.a_2.d(composer1, fillModifier);
                u0.k_2.c.getClass();
                u0.i_2 nodeFactory = u0.j_2.b;
                composer1.Y();
                if (composer1.O) {
                    composer1.l(nodeFactory);
                } else {
                    composer1.h0();
                }
                u0.h_2 setPolicy = u0.j_2.f;
                J.d_2.T(composer1, setPolicy, rowPolicy);
                u0.h_2 setLocals = u0.j_2.e;
                J.d_2.T(composer1, setLocals, localMap);
                u0.h_2 setKeyHash = u0.j_2.g;
                if (composer1.O || !Intrinsics.areEqual(composer1.K(), keyHash)) {
                    composer1.updateRememberedValue(Integer.valueOf(keyHash)); composer1.apply(Integer.valueOf(keyHash), setKeyHash);
                }
                u0.h_2 setModifier = u0.j_2.d;
                J.d_2.T(composer1, setModifier, materialized);

                // Lazily builds and caches the "Filled.Remove" icon
                i0.f_2 removeIcon = R1.f_2.h;
                // The icon is built only the first time it is needed and stored in the static
                // R1.f_2.h. Later compositions reuse that stored icon.
                if (removeIcon == null) {
                    i0.e_2 builder = new i0.e_2("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = app.path.G_2.a;
                    c0.T_2 fill = new c0.T_2(c0.t_2.b);
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new i0.n_2(19.0f, 13.0f));
                    pathNodes.add(new i0.l_2(5.0f));
                    pathNodes.add(new i0.z_2(-2.0f));
                    pathNodes.add(new i0.t_2(14.0f));
                    pathNodes.add(new i0.z_2(2.0f));
                    pathNodes.add(i0.j_2.c);
                    i0.e_2.a(builder, pathNodes, fill);
                    removeIcon = builder.b();
                    R1.f_2.h = removeIcon;
                }

                String decreaseLabel = app.ui.compose.T_2.A(2131558639, composer1);

                composer1.U(-1110776889);

                CatalogModel model = (CatalogModel) owner;
                // The decrease handler is cached on model and count. It is rebuilt with
                // CountChangeAction mode 1 whenever either of them changes.
                boolean inputsChanged = composer1.h(model) | composer1.d(currentCount);

                Object remembered = composer1.K();

                if (inputsChanged || remembered == empty) {
                    remembered = new CountChangeAction(model, currentCount, 1);
                    composer1.e0(remembered);
                }

                Function0 onDecrease = (Function0) remembered;
                composer1.p(false);

                DomainScreens.ActionButton(removeIcon, decreaseLabel, onDecrease, composer1, 0);

                // The counter column is 120 wide and centres its children horizontally. It holds
                // the icon and count row and, under it, the unit text.
                V.o_2 counterModifier = androidx.compose.foundation.layout.c_2.l(modifier, 120, 0.0f, 2);
                V.e_2 centerHorizontally = V.b_2.p;

                s.t_2 columnPolicy = s.r_2.a(s.j_2.c, centerHorizontally, composer1, 48);
                int columnKeyHash = composer1.P;
                o0_2 columnLocalMap = composer1.m();
                V.o_2 columnMaterialized = V.a_2.d(composer1, counterModifier);
                composer1.Y();
                if (composer1.O) {
                    composer1.l(nodeFactory);
                } else {
                    composer1.h0();
                }
                J.d_2.T(composer1, setPolicy, columnPolicy);

                J.d_2.T(composer1, setLocals, columnLocalMap);

                if (composer1.O || !Intrinsics.areEqual(composer1.K(), columnKeyHash)) {
                    composer1.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer1.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                }

                J.d_2.T(composer1, setModifier, columnMaterialized);
                // Inner row with items centred vertically: a 28-sized accent icon, an 8 spacer and
                // the count as text.
                s.c0_2 innerRowPolicy = s.b0_2.b(s.j_2.a, centerVertically, composer1, 48);
                int innerRowKeyHash = composer1.P;
                o0_2 innerRowLocalMap = composer1.m();
                V.o_2 innerRowMaterialized = V.a_2.d(composer1, modifier);
                composer1.Y();
                if (composer1.O) {
                    composer1.l(nodeFactory);
                } else {
                    composer1.h0();
                }

                J.d_2.T(composer1, setPolicy, innerRowPolicy);

                J.d_2.T(composer1, setLocals, innerRowLocalMap);

                if (composer1.O || !Intrinsics.areEqual(composer1.K(), innerRowKeyHash)) {
                    composer1.updateRememberedValue(Integer.valueOf(innerRowKeyHash)); composer1.apply(Integer.valueOf(innerRowKeyHash), setKeyHash);
                }

                J.d_2.T(composer1, setModifier, innerRowMaterialized);
                i0.f_2 countIcon = I1.I_2.u();
                long iconTint = AppColors.accent;

                G.V_2.b(countIcon, null, androidx.compose.foundation.layout.c_2.h(modifier, 28), iconTint, composer1, 432, 0);

                s.c_2.a(composer1, androidx.compose.foundation.layout.c_2.h(modifier, 8));
                String countText = String.valueOf(currentCount);
                a1_2 themeLocal = O1_2.a;
                D0.L_2 countStyle = ((N1_2) composer1.k(themeLocal)).d;

                H1_2.b(countText, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer1, 0, 0, 65530);
                // Closes the inner row; the unit text below still belongs to the column.
                composer1.p(true);
                s.c_2.a(composer1, androidx.compose.foundation.layout.c_2.c(modifier, 4));

                // Resource 2131558642 is used only when the count is exactly 1. Counts of 0, 2 and
                // every other value use 2131558641.
                String unitText = app.ui.compose.T_2.A(currentCount == 1 ? 2131558642 : 2131558641, composer1);
                D0.L_2 unitStyle = ((N1_2) composer1.k(themeLocal)).l;

                H1_2.b(unitText, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, composer1, 0, 0, 65530);

                // Closes the counter column before the add button.
                composer1.p(true);
                i0.f_2 addIcon = m0.c_2.o();
                String increaseLabel = app.ui.compose.T_2.A(2131558640, composer1);
                composer1.U(-1110739161);

                // Same caching as for decrease, but it builds CountChangeAction mode 2, so the two
                // buttons keep separate cached handlers.
                boolean inputsChanged2 = composer1.h(model) | composer1.d(currentCount);

                Object remembered2 = composer1.K();
                if (inputsChanged2 || remembered2 == empty) {
                    remembered2 = new CountChangeAction(model, currentCount, 2);
                    composer1.e0(remembered2);
                }

                Function0 onIncrease = (Function0) remembered2;
                composer1.p(false);

                DomainScreens.ActionButton(addIcon, increaseLabel, onIncrease, composer1, 0);

                // Closes the outer row opened at the start of this branch.
                composer1.p(true);
                return unit;
            }
        }
    }
}
