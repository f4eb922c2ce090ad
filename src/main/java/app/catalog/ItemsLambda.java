/*
 * Emits one of three kinds of content chosen by mode. Modes 0 and 1 treat items as a list of
 * strings and draw one row per string: the text, a gap, and an IconButton element whose click calls
 * onClick with that string. The two modes differ only in background colour and in the element's
 * content. Any other mode treats items as a Country and draws a title above a LazyColumnList list. That
 * list's content callback is a CallbackLambda over the country and onClick. Each callback object
 * is cached in the composer and rebuilt only when its inputs change.
 */
package app.catalog;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui.TextKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import app.ui.IconKt;

import androidx.compose.runtime.CompositionLocalMap;

import app.graphics.ShapeDefaults;

import app.ui.compose.ComposerCallsKt;

import com.torrolin.protect.R;
import java.util.List;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.setup.PrimitiveDecoderKt;
import app.shape.RoundedCornerShapes;
import app.ui.compose.ModifiersKt;
import app.ui.compose.UiNodes;
import androidx.compose.ui.layout.MeasurePolicy;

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
            FlowRowScope flowRowScope = (FlowRowScope) o;
            Composer composer = (Composer) o1;
            int changed = ((Number) o3).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
            // When (changed & 0x11) equals 16 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs.
            // Otherwise every item is drawn, and an empty list draws nothing.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                for (String item : (List<String>) this.items) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The background takes AppColors.chipBackground, a shape from RoundedCornerShapes.roundedCornerShape(999)
                    // applied through ClipKt.clip, and ShapeDefaults.rectangle. Mode 1 differs only in reading field
                    // surfaceVariantColor from ComposerCallsKt for the colour.
                    Modifier background = ModifiersKt.background(ClipKt.clip(modifier, RoundedCornerShapes.roundedCornerShape(999)), AppColors.chipBackground, ShapeDefaults.rectangle);
                    float padding = 6;
                    // The padding call gets 12 as its first value and 6 for the other three.
                    Modifier padded = ModifiersKt.padding(background, 12, padding, padding, padding);
                    Alignment.Vertical alignment = ModifiersKt.CenterVertically;
                    MeasurePolicy measurePolicy = UiNodes.rowMeasurePolicy(ModifiersKt.ArrangementStart, alignment, composer, 48);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = UiNodes.CONSTRUCTOR;
                    // Each item opens its own row node: composer.startReusableNode first, then composer.createNode(factory)
                    // or composer.useNode depending on composer.getInserting, then the UiNodes.set writes. The
                    // composer.end(true) at the end of the loop body closes it, so the text, gap and
                    // element all belong to that item's row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiNodes.set(composer, UiNodes.SET_MEASURE_POLICY, measurePolicy);
                    UiNodes.set(composer, UiNodes.SET_RESOLVED_COMPOSITION_LOCALS, localMap);
                    kotlin.jvm.functions.Function2 setKeyHash = UiNodes.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only when composer.inserting is true or the value from
                    // composer.rememberedValue() differs.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        UiNodes.updateAndApply(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    UiNodes.set(composer, UiNodes.SET_MODIFIER, materialized);
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                    TextKt.text(item, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            textStyle, composer, 0, 0, 65530);
                    ComposerCallsKt.spacer(composer, ModifiersKt.size(modifier, 4));
                    composer.startReplaceGroup(-197678679);
                    kotlin.jvm.functions.Function1 callback = onClick;
                    // The non-short-circuit | runs composer.changed on both callback and item every
                    // time, even when the first check already reports a change.
                    boolean invalid = composer.changed(callback) | composer.changed(item);
                    Object remembered = composer.rememberedValue();
                    // A fresh ItemClickLambda with mode 0 is stored through composer.updateRememberedValue only on a
                    // change or when composer.rememberedValue() returned UiNodes.EMPTY. So recomposing with the same
                    // item and callback reuses the earlier lambda.
                    if (invalid || remembered == UiNodes.EMPTY) {
                        remembered = new ItemClickLambda(0, item, callback);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceGroup();
                    // The element gets a size modifier of 22 and per-item content,
                    // MessageContent(item, 1), wrapped by rememberComposableLambda under a fixed key.
                    IconKt.iconButton(onItemClick, ModifiersKt.size(modifier, 22), false, null, null,
                            ComposerCallsKt.rememberComposableLambda(1266450752, new MessageContent(item, 1), composer), composer, 196656, 28);
                    composer.endNode();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        case 1: {
            FlowRowScope flowRowScope = (FlowRowScope) o;
            Composer composer = (Composer) o1;
            int changed = ((Number) o3).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                for (String item : (List<String>) this.items) {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier background = ModifiersKt.background(ClipKt.clip(modifier, RoundedCornerShapes.roundedCornerShape(999)), ComposerCallsKt.surfaceVariantColor(composer),
                            ShapeDefaults.rectangle);
                    float padding = 6;
                    Modifier padded = ModifiersKt.padding(background, 12, padding, padding, padding);
                    Alignment.Vertical alignment = ModifiersKt.CenterVertically;
                    MeasurePolicy measurePolicy = UiNodes.rowMeasurePolicy(ModifiersKt.ArrangementStart, alignment, composer, 48);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = UiNodes.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiNodes.set(composer, UiNodes.SET_MEASURE_POLICY, measurePolicy);
                    UiNodes.set(composer, UiNodes.SET_RESOLVED_COMPOSITION_LOCALS, localMap);
                    kotlin.jvm.functions.Function2 setKeyHash = UiNodes.SET_COMPOSITE_KEY_HASH;
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        UiNodes.updateAndApply(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    UiNodes.set(composer, UiNodes.SET_MODIFIER, materialized);
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                    TextKt.text(item, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            textStyle, composer, 0, 0, 65530);
                    ComposerCallsKt.spacer(composer, ModifiersKt.size(modifier, 4));
                    // This key differs from mode 0's, so the two call sites keep separate cached
                    // slots.
                    composer.startReplaceGroup(407878705);
                    kotlin.jvm.functions.Function1 callback = onClick;
                    boolean invalid = composer.changed(callback) | composer.changed(item);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == UiNodes.EMPTY) {
                        remembered = new ItemClickLambda(1, item, callback);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceGroup();
                    // Mode 1 passes the shared ComposableSingletons.iconContent instead of
                    // building a content object per item.
                    IconKt.iconButton(onItemClick, ModifiersKt.size(modifier, 22), false, null, null, ComposableSingletons.iconContent, composer,
                            196656, 28);
                    composer.endNode();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        default: {
            ColumnScope columnScope = (ColumnScope) o;
            Composer composer = (Composer) o1;
            int changed = ((Number) o3).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String title = ComposerCallsKt.stringResource(R.string.phone_login_picker_title, composer);
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                long textColor = AppColors.primaryText;
                Modifier.Companion modifier = Modifier.Companion;
                float horizontal = 24;
                float bottom = 8;
                // The title from stringResource is padded 24 on both sides and 8 below, and drawn with the
                // titleMedium style in AppColors.primaryText.
                TextKt.text(title, ModifiersKt.paddingOrDefault(modifier, horizontal, 0.0F, horizontal, bottom, 2), textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528);
                // The list modifier passes FillMaxWidth to padding with 8 and 4.
                Modifier listModifier = ModifiersKt.padding(ModifiersKt.FillMaxWidth,
                        bottom, 4);
                composer.startReplaceGroup(93672543);
                Country country = (Country) this.items;
                boolean countryChanged = composer.changed(country);
                kotlin.jvm.functions.Function1 callback = onClick;
                // Both composer.changed checks run before the test, as in the item modes. The
                // CallbackLambda is built with 4 between country and callback and is reused while
                // neither changes.
                boolean invalid = countryChanged | composer.changed(callback);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == UiNodes.EMPTY) {
                    remembered = new CallbackLambda(country, 4, callback);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                PrimitiveDecoderKt.LazyColumnList(listModifier, null, null, false, null, null, null, false, content, composer, 6);
            }
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
