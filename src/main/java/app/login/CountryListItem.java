/*
 * Four-argument composable content with two modes picked by kind, where items, selected and source
 * change meaning per mode. Kind 0 draws one country row: it reads the Country at the given index
 * and lays out its flag, name, dial string and, for the selected country, a check icon, with a
 * cached ClickAction that hands the country to source. Any other kind resolves an entry against
 * the list in source unless the selected flag is set, and draws it through LocalOwnersProvider only when one
 * is found.
 */
package app.login;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.TextStyle;

import app.ui.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material.icons.Icons;
import app.ui.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.List;
import java.util.ListIterator;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import app.shape.RoundedCornerShapes;
import app.theme.AppColors;
import app.ui.compose.ComposerCallsKt;
import app.ui.compose.ModifiersKt;
import app.ui.compose.UiNodes;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CountryListItem extends Lambda implements Function4 {
    public final int kind;
    /**
     * For kind 0 a List of Country; otherwise a SaveableStateHolder handed to LocalOwnersProvider.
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
        super(4);
        this.kind = kind;
        this.items = items;
        this.selected = selected;
        this.source = source;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) first;
                int index = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int changed = ((Number) fourth).intValue();
                int dirty;
                // If bits 1 and 2 of the flag are empty, they are filled from
                // composer.changed(itemScope): 4 when it returns true, 2 otherwise.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Bits 4 and 5 are filled the same way from composer.changed(index), 32 or 16. The
                // result masked with 0x93 must equal 146 for the skip: with changed 128, changed false
                // and changed false, dirty is 128|2|16 = 146, so only composer.skipToGroupEnd() runs when
                // composer.getSkipping() is true.
                if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // index must lie within items, or List.get throws.
                    Country country = (Country) ((List) this.items).get(index);
                    composer.startReplaceGroup(-1962907832);
                    // Selection matches on code only, so two Country values with the same code but
                    // other differing fields both count as selected.
                    boolean isSelected = country.code.equals(((Country) this.selected).code);
                    Modifier fillWidth = ModifiersKt.paddingOrDefault(ModifiersKt.FillMaxWidth, 0.0F, 2, 1);
                    // Reused as the clip size, the gap between row children and the second padding
                    // value.
                    float spacing = 14;
                    Modifier clipped = ClipKt.clip(fillWidth, RoundedCornerShapes.roundedCornerShape(spacing));
                    composer.startReplaceGroup(-1587332663);
                    Function1 onSelect = (Function1) this.source;
                    boolean keysChanged = composer.changed(onSelect) | composer.changed(country);
                    Object remembered = composer.rememberedValue();
                    // A new ClickAction is built only when composer.changed reports a change in the
                    // callback or country, or the cached slot holds UiNodes.EMPTY; otherwise the stored
                    // one is reused.
                    if (keysChanged || remembered == UiNodes.EMPTY) {
                        remembered = new ClickAction(onSelect, country);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Modifier rowModifier = ModifiersKt.padding(ModifiersKt.clickableOrDefault(clipped, false, null, onClick, 7), 16, spacing);
                    Alignment.Vertical verticalAlignment = ModifiersKt.CenterVertically;
                    MeasurePolicy measurePolicy = UiNodes.rowMeasurePolicy(ModifiersKt.spacedBy(spacing), verticalAlignment, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = UiNodes.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiNodes.set(composer, UiNodes.SET_MEASURE_POLICY, measurePolicy);
                    UiNodes.set(composer, UiNodes.SET_RESOLVED_COMPOSITION_LOCALS, localMap);
                    Function2 setKeyHash = UiNodes.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only when composer.inserting is true or the cached value
                    // differs from it.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        UiNodes.updateAndApply(keyHash, composer, keyHash, setKeyHash);
                    }
                    UiNodes.set(composer, UiNodes.SET_MODIFIER, materialized);
                    long flagSize = TextUnitKt.getSp(24);
                    String flag = country.flag;
                    TextKt.text(flag, null, 0L, flagSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    MaterialTheme typography = MaterialTheme.INSTANCE;
                    TextStyle nameStyle = typography.getTypography(composer, 6).getBodyLarge();
                    long nameColor = AppColors.primaryText;
                    Modifier weighted = UiNodes.rowWeight(Modifier.Companion, 1.0F, true);
                    TextKt.text(country.name, weighted, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65528);
                    TextStyle dialStyle = typography.getTypography(composer, 6).getBodyMedium();
                    long dialColor = AppColors.secondaryText;
                    Object textAlign = TextKt.textAlign(6);
                    TextKt.text(country.dial, null, dialColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, dialStyle, composer, 0, 0, 65018);
                    composer.startReplaceGroup(1747036631);
                    // The check icon appears only in the selected row.
                    if (isSelected) {
                        IconKt.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, null, AppColors.accent, composer, 48, 4);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope contentScope = (AnimatedContentScope) first;
                NavBackStackEntry entry = (NavBackStackEntry) second;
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
                            if (!Intrinsics.areEqual(entry, (NavBackStackEntry) candidate)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        entry = (NavBackStackEntry) candidate;
                        break;
                    }
                }
                // A null entry, from a failed lookup, draws nothing.
                if (entry != null) {
                    Function2 content = ComposerCallsKt.rememberComposableLambda(-1263531443, new UiNodes.DestinationContent(entry, 13, contentScope), composer);
                    NavBackStackEntryProviderKt.LocalOwnersProvider(entry, (SaveableStateHolder) this.items, content, composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
