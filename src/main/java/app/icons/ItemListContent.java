/*
 * Composable content with two layouts. Mode 0 draws a progress block for a list: a title and an "x
 * of y" line, a progress bar, an extra line once every item is done, and one CheckableItem per
 * CheckItem. Mode 1 draws a counter for a DomainViewModel: a remove button, a 120-wide column showing
 * an icon, the count and a unit word, and an add button. Every click handler is cached with
 * remember-style groups keyed on the model or list and the count.
 */
package app.icons;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import com.torrolin.protect.R;
import java.util.ArrayList;
import java.util.ListIterator;

import androidx.compose.foundation.layout.Arrangement;

import app.catalog.DomainViewModel;
import app.catalog.CountChangeAction;

import app.screens.DomainScreens;

import app.theme.AppColors;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.icons.action.ActionIcons;
import app.icons.extra.CachedIcons;
import app.icons.more.MoreIcons;
import app.shape.RoundedCornerShapes;
import app.ui.ColorPresets;
import app.ui.IconKt;
import app.ui.ImageVectorBuilder;
import app.ui.PathDefaults;
import app.ui.ProgressKt;
import app.ui.SolidFill;
import app.ui.TextKt;
import app.ui.compose.ComposerCallsKt;
import app.ui.compose.ModifiersKt;
import app.ui.compose.UiNodes;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListContent implements Function2 {

    /**
     * Mode 0 comes from the (int, List) constructor and 1 from the (DomainViewModel, int)
     * constructor. invoke handles every non-zero mode like 1.
     */
    public final int mode;

    public final int count;

    /**
     * A List in mode 0 and a DomainViewModel in mode 1. Each branch casts it, so a mismatched
     * object throws ClassCastException.
     */
    public final Object items;

    public ItemListContent(int count, List items) {
        this.mode = 0;
        this.count = count;
        this.items = items;
    }

    public ItemListContent(DomainViewModel viewModel, int count) {
        this.mode = 1;
        this.items = viewModel;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        Object empty = UiNodes.EMPTY;

        int currentCount = this.count;

        Object owner = this.items;

        Modifier.Companion modifier = Modifier.Companion;

        switch (this.mode) {
            case 0: {
                Composer composer0 = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                // This is the skip check inverted: drawing happens unless the low two changed bits
                // are 2 and getSkipping() is true, in which case skipToGroupEnd() at the else branch skips.
                if ((changedFlags & 3) != 2 || !composer0.getSkipping()) {
                    Alignment.Vertical centerVertically = ModifiersKt.CenterVertically;
                    // Row policy for the title and progress text: arrangement ModifiersKt.ArrangementStart, items
                    // centred vertically, flags 48.
                    MeasurePolicy rowPolicy = UiNodes.rowMeasurePolicy(ModifiersKt.ArrangementStart, centerVertically, composer0, 48);
                    int keyHash = composer0.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer0.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer0, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = UiNodes.CONSTRUCTOR;
                    // Same node-opening steps as in the other layouts: create or reuse, then
                    // policy, locals, key hash (only if inserting or changed) and modifier.
                    composer0.startReusableNode();
                    if (composer0.getInserting()) {
                        composer0.createNode(nodeFactory);
                    } else {
                        composer0.useNode();
                    }
                    UiNodes.set(composer0, UiNodes.SET_MEASURE_POLICY, rowPolicy);
                    UiNodes.set(composer0, UiNodes.SET_RESOLVED_COMPOSITION_LOCALS, localMap);
                    Function2 setKeyHash = UiNodes.SET_COMPOSITE_KEY_HASH;
                    if (composer0.getInserting() || !Intrinsics.areEqual(composer0.rememberedValue(), keyHash)) {
                        composer0.updateRememberedValue(Integer.valueOf(keyHash)); composer0.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    UiNodes.set(composer0, UiNodes.SET_MODIFIER, materialized);
                    String title = ComposerCallsKt.stringResource(R.string.tasks_title, composer0);
                    MaterialTheme themeLocal = MaterialTheme.INSTANCE;
                    TextStyle titleStyle = themeLocal.getTypography(composer0, 6).getTitleMedium();
                    long titleColor = AppColors.primaryText;
                    TextKt.text(title, UiNodes.rowWeight(Modifier.Companion, 1f, true), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer0, 0, 0, 65528);
                    Object[] formatArgs = new Object[2];
                    // The format arguments are [count, list size]. For example, 3 done of 5 passes
                    // (3, 5) to resource R.string.tasks_count.
                    formatArgs[0] = currentCount;

                    List list = (List) owner;
                    formatArgs[1] = list.size();

                    String progressText = ComposerCallsKt.stringResource(R.string.tasks_count, formatArgs, composer0);
                    TextStyle progressStyle = themeLocal.getTypography(composer0, 6).getLabelLarge();
                    // Turns success only when the count equals list.size() exactly. Below that, and
                    // also above it, the colour is neutral.
                    TextKt.text(progressText, null, currentCount == list.size() ? AppColors.success : AppColors.neutral, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, progressStyle, composer0, 0, 0, 65530);
                    // Closes the title row before the spacer and progress bar.
                    composer0.endNode();
                    float spacing = 10;
                    ComposerCallsKt.spacer(composer0, ModifiersKt.height(modifier, spacing));

                    // startReplaceGroup opens a group that end(false) closes. Inside it, rememberedValue() returns the cached
                    // lambda, which is rebuilt and stored with updateRememberedValue when count or list changed or
                    // when the slot still holds the empty sentinel.
                    composer0.startReplaceGroup(1851717022);
                    boolean inputsChanged = composer0.changed(currentCount) | composer0.changedInstance(list);
                    Object remembered = composer0.rememberedValue();

                    if (inputsChanged || remembered == empty) {
                        // RetryCountAction mode 0 computes count / list.size() each time it is read.
                        // For example, 3 of 5 gives 0.6.
                        remembered = new RetryCountAction(currentCount, 0, list);

                        composer0.updateRememberedValue(remembered);
                    }

                    Function0 progress = (Function0) remembered;
                    composer0.endReplaceGroup();

                    // The progress bar reads its fraction from that lambda. It fills the width at
                    // height 8 with shape RoundedCornerShapes.roundedCornerShape(99), using successAccent when complete and
                    // neutral otherwise, over the track colour.
                    ProgressKt.linearProgressIndicator(progress, ClipKt.clip(ModifiersKt.height(ModifiersKt.FillMaxWidth, 8), RoundedCornerShapes.roundedCornerShape(99)), currentCount == list.size() ? AppColors.successAccent : AppColors.neutral, AppColors.track, 0, 0.0f, null, composer0, 0, 112);

                    // The optional completion text sits in its own group, opened here and closed
                    // by end(false) below, whether or not it is drawn.
                    composer0.startReplaceGroup(1851724996);

                    if (currentCount == list.size()) {
                        ComposerCallsKt.spacer(composer0, ModifiersKt.height(modifier, spacing));

                        String doneText = ComposerCallsKt.stringResource(R.string.tasks_done, composer0);
                        TextStyle doneStyle = themeLocal.getTypography(composer0, 6).getBodyMedium();
                        TextKt.text(doneText, null, AppColors.success, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, doneStyle, composer0, 0, 0, 65530);
                    }

                    composer0.endReplaceGroup();
                    ComposerCallsKt.spacer(composer0, ModifiersKt.height(modifier, 6));

                    // Walks the list from index 0. Every element is cast to CheckItem, so any
                    // other type throws.
                    ListIterator iterator = list.listIterator(0);

                    while (true) {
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
                    composer0.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                Composer composer1 = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();

                // The usual skip check: skipToGroupEnd() and return when the low bits are 2 and getSkipping() is true.
                if ((changedFlags & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                    return unit;
                }

                Modifier fillModifier = ModifiersKt.FillMaxWidth;
                Arrangement.HorizontalOrVertical arrangement = ModifiersKt.ArrangementCenter;

                Alignment.Vertical centerVertically = ModifiersKt.CenterVertically;
                // Outer row filling the width with arrangement ModifiersKt.ArrangementCenter and items centred
                // vertically, flags 54. It holds the remove button, the counter column and the add
                // button.
                MeasurePolicy rowPolicy = UiNodes.rowMeasurePolicy(arrangement, centerVertically, composer1, 54);
                int keyHash = composer1.getCompoundKeyHash();
                CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer1, fillModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = UiNodes.CONSTRUCTOR;
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(nodeFactory);
                } else {
                    composer1.useNode();
                }
                Function2 setPolicy = UiNodes.SET_MEASURE_POLICY;
                UiNodes.set(composer1, setPolicy, rowPolicy);
                Function2 setLocals = UiNodes.SET_RESOLVED_COMPOSITION_LOCALS;
                UiNodes.set(composer1, setLocals, localMap);
                Function2 setKeyHash = UiNodes.SET_COMPOSITE_KEY_HASH;
                if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), keyHash)) {
                    composer1.updateRememberedValue(Integer.valueOf(keyHash)); composer1.apply(Integer.valueOf(keyHash), setKeyHash);
                }
                Function2 setModifier = UiNodes.SET_MODIFIER;
                UiNodes.set(composer1, setModifier, materialized);

                // Lazily builds and caches the "Filled.Remove" icon
                ImageVector removeIcon = CachedIcons.remove;
                // The icon is built only the first time it is needed and stored in the static
                // CachedIcons.remove. Later compositions reuse that stored icon.
                if (removeIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = PathDefaults.fillType;
                    SolidFill fill = new SolidFill(ColorPresets.black);
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new PathNode.MoveTo(19.0f, 13.0f));
                    pathNodes.add(new PathNode.HorizontalTo(5.0f));
                    pathNodes.add(new PathNode.RelativeVerticalTo(-2.0f));
                    pathNodes.add(new PathNode.RelativeHorizontalTo(14.0f));
                    pathNodes.add(new PathNode.RelativeVerticalTo(2.0f));
                    pathNodes.add(PathNode.Close.INSTANCE);
                    ImageVectorBuilder.addPath(builder, pathNodes, fill);
                    removeIcon = builder.build();
                    CachedIcons.remove = removeIcon;
                }

                String decreaseLabel = ComposerCallsKt.stringResource(R.string.protection_users_decrease, composer1);

                composer1.startReplaceGroup(-1110776889);

                DomainViewModel model = (DomainViewModel) owner;
                // The decrease handler is cached on model and count. It is rebuilt with
                // CountChangeAction mode 1 whenever either of them changes.
                boolean inputsChanged = composer1.changedInstance(model) | composer1.changed(currentCount);

                Object remembered = composer1.rememberedValue();

                if (inputsChanged || remembered == empty) {
                    remembered = new CountChangeAction(model, currentCount, 1);
                    composer1.updateRememberedValue(remembered);
                }

                Function0 onDecrease = (Function0) remembered;
                composer1.endReplaceGroup();

                DomainScreens.ActionButton(removeIcon, decreaseLabel, onDecrease, composer1, 0);

                // The counter column is 120 wide and centres its children horizontally. It holds
                // the icon and count row and, under it, the unit text.
                Modifier counterModifier = ModifiersKt.widthInOrDefault(modifier, 120, 0.0f, 2);
                Alignment.Horizontal centerHorizontally = ModifiersKt.CenterHorizontally;

                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ModifiersKt.ArrangementTop, centerHorizontally, composer1, 48);
                int columnKeyHash = composer1.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composer1.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer1, counterModifier);
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(nodeFactory);
                } else {
                    composer1.useNode();
                }
                UiNodes.set(composer1, setPolicy, columnPolicy);

                UiNodes.set(composer1, setLocals, columnLocalMap);

                if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), columnKeyHash)) {
                    composer1.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer1.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                }

                UiNodes.set(composer1, setModifier, columnMaterialized);
                // Inner row with items centred vertically: a 28-sized accent icon, an 8 spacer and
                // the count as text.
                MeasurePolicy innerRowPolicy = UiNodes.rowMeasurePolicy(ModifiersKt.ArrangementStart, centerVertically, composer1, 48);
                int innerRowKeyHash = composer1.getCompoundKeyHash();
                CompositionLocalMap innerRowLocalMap = composer1.getCurrentCompositionLocalMap();
                Modifier innerRowMaterialized = ComposedModifierKt.materializeModifier(composer1, modifier);
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(nodeFactory);
                } else {
                    composer1.useNode();
                }

                UiNodes.set(composer1, setPolicy, innerRowPolicy);

                UiNodes.set(composer1, setLocals, innerRowLocalMap);

                if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), innerRowKeyHash)) {
                    composer1.updateRememberedValue(Integer.valueOf(innerRowKeyHash)); composer1.apply(Integer.valueOf(innerRowKeyHash), setKeyHash);
                }

                UiNodes.set(composer1, setModifier, innerRowMaterialized);
                ImageVector countIcon = MoreIcons.people();
                long iconTint = AppColors.accent;

                IconKt.icon(countIcon, null, ModifiersKt.size(modifier, 28), iconTint, composer1, 432, 0);

                ComposerCallsKt.spacer(composer1, ModifiersKt.size(modifier, 8));
                String countText = String.valueOf(currentCount);
                MaterialTheme themeLocal = MaterialTheme.INSTANCE;
                TextStyle countStyle = themeLocal.getTypography(composer1, 6).getHeadlineLarge();

                TextKt.text(countText, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer1, 0, 0, 65530);
                // Closes the inner row; the unit text below still belongs to the column.
                composer1.endNode();
                ComposerCallsKt.spacer(composer1, ModifiersKt.height(modifier, 4));

                // Resource R.string.protection_users_singular is used only when the count is exactly 1. Counts of 0, 2 and
                // every other value use R.string.protection_users_plural.
                String unitText = ComposerCallsKt.stringResource(currentCount == 1 ? R.string.protection_users_singular : R.string.protection_users_plural, composer1);
                TextStyle unitStyle = themeLocal.getTypography(composer1, 6).getBodySmall();

                TextKt.text(unitText, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, composer1, 0, 0, 65530);

                // Closes the counter column before the add button.
                composer1.endNode();
                ImageVector addIcon = ActionIcons.plus();
                String increaseLabel = ComposerCallsKt.stringResource(R.string.protection_users_increase, composer1);
                composer1.startReplaceGroup(-1110739161);

                // Same caching as for decrease, but it builds CountChangeAction mode 2, so the two
                // buttons keep separate cached handlers.
                boolean inputsChanged2 = composer1.changedInstance(model) | composer1.changed(currentCount);

                Object remembered2 = composer1.rememberedValue();
                if (inputsChanged2 || remembered2 == empty) {
                    remembered2 = new CountChangeAction(model, currentCount, 2);
                    composer1.updateRememberedValue(remembered2);
                }

                Function0 onIncrease = (Function0) remembered2;
                composer1.endReplaceGroup();

                DomainScreens.ActionButton(addIcon, increaseLabel, onIncrease, composer1, 0);

                // Closes the outer row opened at the start of this branch.
                composer1.endNode();
                return unit;
            }
        }
    }
}
