/*
 * Four-argument composable content with two modes picked by kind, where items, selected and source
 * change meaning per mode. Kind 0 draws one country row: it reads the Country at the given index
 * and lays out its flag, name, dial string and, for the selected country, a check icon, with a
 * cached ClickAction that hands the country to source. Any other kind resolves an entry against
 * the list in source unless the selected flag is set, and draws it through d3.a_2.c only when one
 * is found.
 */
package app.login;

import D0.TextStyle;

import G.IconKt;
import G.N1_2;
import G.O1_2;
import G.TextKt;

import J.Composer;
import J.MutableState;
import J.State;
import J.a1_2;
import J.o0_2;

import java.util.List;
import java.util.ListIterator;

import s.b0_2;
import s.c0_2;
import s.d0_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CountryListItem extends Lambda implements Function4 {
    public final int kind;
    /**
     * For kind 0 a List of Country; otherwise an S.h_2 handed to d3.a_2.c.
     */
    public final Object items;
    /**
     * For kind 0 the currently selected Country; otherwise a MutableState of Boolean that switches
     * off the list lookup.
     */
    public final Object selected;
    /**
     * For kind 0 the Function1 called with a clicked country; otherwise a State holding the List
     * searched for the entry.
     */
    public final Object source;

    public CountryListItem(Object items, Object selected, Object source, int kind) {
        this.kind = kind;
        this.items = items;
        this.selected = selected;
        this.source = source;
        super(4);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0: {
                t.c_2 itemScope = (t.c_2) first;
                int index = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int changed = ((Number) fourth).intValue();
                int dirty;
                // If bits 1 and 2 of the flag are empty, they are filled from
                // composer.f(itemScope): 4 when it returns true, 2 otherwise.
                if ((changed & 6) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Bits 4 and 5 are filled the same way from composer.d(index), 32 or 16. The
                // result masked with 0x93 must equal 146 for the skip: with changed 128, f false
                // and d false, dirty is 128|2|16 = 146, so only composer.P() runs when
                // composer.B() is true.
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
                    composer.P();
                } else {
                    // index must lie within items, or List.get throws.
                    Country country = (Country) ((List) this.items).get(index);
                    composer.U(-1962907832);
                    // Selection matches on code only, so two Country values with the same code but
                    // other differing fields both count as selected.
                    boolean isSelected = country.code.equals(((Country) this.selected).code);
                    V.o_2 fillWidth = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 0.0F, 2, 1);
                    // Reused as the clip size, the gap between row children and the second padding
                    // value.
                    float spacing = 14;
                    V.o_2 clipped = R1.f_2.i(fillWidth, x.e_2.a(spacing));
                    composer.U(-1587332663);
                    Function1 onSelect = (Function1) this.source;
                    boolean keysChanged = composer.f(onSelect) | composer.f(country);
                    Object remembered = composer.K();
                    // A new ClickAction is built only when composer.f reports a change in the
                    // callback or country, or the cached slot holds J.l_2.a; otherwise the stored
                    // one is reused.
                    if (keysChanged || remembered == J.l_2.a) {
                        remembered = new ClickAction(onSelect, country);
                        composer.e0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    V.o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(clipped, false, null, onClick, 7), 16, spacing);
                    V.f_2 verticalAlignment = V.b_2.n;
                    c0_2 measurePolicy = b0_2.b(s.j_2.g(spacing), verticalAlignment, composer, 54);
                    int keyHash = composer.P;
                    o0_2 localMap = composer.m();
                    V.o_2 materialized = V.a_2.d(composer, rowModifier);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.T(composer, u0.j_2.f, measurePolicy);
                    J.d_2.T(composer, u0.j_2.e, localMap);
                    u0.h_2 setKeyHash = u0.j_2.g;
                    // The key hash is written only when composer.O is true or the cached value
                    // differs from it.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        B.j_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    J.d_2.T(composer, u0.j_2.d, materialized);
                    long flagSize = O2.a_2.z(24);
                    String flag = country.flag;
                    TextKt.b(flag, null, 0L, flagSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    a1_2 typography = O1_2.a;
                    TextStyle nameStyle = ((N1_2) composer.k(typography)).j;
                    long nameColor = o2.a_2.e;
                    V.o_2 weighted = d0_2.a();
                    TextKt.b(country.name, weighted, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65528);
                    TextStyle dialStyle = ((N1_2) composer.k(typography)).k;
                    long dialColor = o2.a_2.u;
                    O0.i_2 textAlign = new O0.i_2(6);
                    TextKt.b(country.dial, null, dialColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, dialStyle, composer, 0, 0, 65018);
                    composer.U(1747036631);
                    // The check icon appears only in the selected row.
                    if (isSelected) {
                        IconKt.b(w3.k_2.t(), null, null, o2.a_2.i, composer, 48, 4);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                m.k_2 contentScope = (m.k_2) first;
                v1.h_2 entry = (v1.h_2) second;
                Composer composer = (Composer) third;
                ((Number) fourth).intValue();
                // With the flag true the incoming entry is used as is; unboxing throws if the
                // state holds null.
                if (!(Boolean) ((MutableState) this.selected).getValue()) {
                    // Take the last matching entry of the list, or none if it is absent.
                    List entries = (List) ((State) this.source).getValue();
                    ListIterator iterator = entries.listIterator(entries.size());
                    while (true) {
                        Object candidate;
                        if (iterator.hasPrevious()) {
                            candidate = iterator.previous();
                            if (!Intrinsics.areEqual(entry, (v1.h_2) candidate)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        entry = (v1.h_2) candidate;
                        break;
                    }
                }
                // A null entry, from a failed lookup, draws nothing.
                if (entry != null) {
                    R.b_2 content = R.g_2.b(-1263531443, new G.c_2(entry, 13, contentScope), composer);
                    d3.a_2.c(entry, (S.h_2) this.items, content, composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
