/*
 * Composable lambda with four layouts, chosen by kind, that all show text. Kind 0 draws plain
 * text. Kind 1 draws a 16-sized icon tinted secondaryText, with text formatted into its
 * description. Kind 2 draws text in theme style bodySmall, using a theme colour and font weight TextKt.Monospace.
 * The default builds a column with a title, a 12 spacer and a nested box, and composes a new kind
 * 2 instance inside it with Ltr provided through UiNodes.LOCAL_LAYOUT_DIRECTION. Every branch first applies the same skip
 * check.
 */
package app.icons;

import androidx.compose.ui.ComposedModifierKt;
import app.ui.TextKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;

import app.ui.compose.UiNodes;
import app.ui.compose.ComposerCallsKt;
import app.ui.compose.ModifiersKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.LayoutDirection;
import com.torrolin.protect.R;
import kotlin.jvm.functions.Function0;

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
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2 and composer.getSkipping() is true, the branch
                // calls skipToGroupEnd() and returns without drawing anything. Every kind uses this check.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextKt.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ImageVector icon = CloseKt.getClose(Icons.Filled.INSTANCE);
                // String resource R.string.questionnaire_domains_tag_remove with text as its only format argument, used as the
                // icon's description.
                String description = app.ui.compose.ComposerCallsKt.stringResource(R.string.questionnaire_domains_tag_remove, new Object[]{this.text}, composer3);
                long tint = AppColors.secondaryText;
                app.ui.IconKt.icon(icon, description, app.ui.compose.ModifiersKt.size(Modifier.Companion, 16), tint, composer3, 384, 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The style and colour are read from the composer's locals through MaterialTheme, so they
                // follow the current theme.
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer4, 6).getBodySmall();
                FontFamily fontFamily = TextKt.Monospace;
                long color = ComposerCallsKt.onSurfaceColor(composer4);
                // The colour argument uses the theme's onSurface field in place of the default 0L.
                TextKt.text(this.text, null, color, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 0, 0, 65466);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier.Companion modifier = Modifier.Companion;
                // Column measurement policy built from arrangement ModifiersKt.ArrangementTop and alignment ModifiersKt.AlignmentStart.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ModifiersKt.ArrangementTop, ModifiersKt.AlignmentStart, composer2, 0);
                int keyHash = composer2.getCompoundKeyHash();
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = UiNodes.CONSTRUCTOR;
                // Opens the node: when inserting is true it creates one with nodeFactory, otherwise useNode
                // reuses the existing one. Then the policy, locals, key hash and modifier are
                // written in that order; the inner box repeats the same steps.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                kotlin.jvm.functions.Function2 setPolicy = UiNodes.SET_MEASURE_POLICY;
                UiNodes.set(composer2, setPolicy, columnPolicy);
                kotlin.jvm.functions.Function2 setLocals = UiNodes.SET_RESOLVED_COMPOSITION_LOCALS;
                UiNodes.set(composer2, setLocals, localMap);
                kotlin.jvm.functions.Function2 setKeyHash = UiNodes.SET_COMPOSITE_KEY_HASH;
                // The key hash is written only when a node is being inserted or when the stored
                // value rememberedValue() differs from keyHash.
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                    composer2.updateRememberedValue(Integer.valueOf(keyHash)); composer2.apply(Integer.valueOf(keyHash), setKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = UiNodes.SET_MODIFIER;
                UiNodes.set(composer2, setModifier, materialized);
                String title = app.ui.compose.ComposerCallsKt.stringResource(R.string.settings_crash_caption, composer2);
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer2, 6).getBodyMedium();
                TextKt.text(title, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                ComposerCallsKt.spacer(composer2, ModifiersKt.height(modifier, 12));
                // The box's modifier combines a heightIn constraint built with 260 and a state from
                // ComposerCallsKt.rememberScrollState, passed through ModifiersKt.verticalScroll.
                Modifier scrollModifier = ModifiersKt.verticalScroll(ModifiersKt.heightInOrDefault(modifier, 0.0f, 260, 1), ComposerCallsKt.rememberScrollState(composer2));
                MeasurePolicy boxPolicy = UiNodes.boxMeasurePolicy(ModifiersKt.TopStart, false);
                int boxKeyHash = composer2.getCompoundKeyHash();
                CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer2, scrollModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                UiNodes.set(composer2, setPolicy, boxPolicy);
                UiNodes.set(composer2, setLocals, boxLocalMap);
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), boxKeyHash)) {
                    composer2.updateRememberedValue(Integer.valueOf(boxKeyHash)); composer2.apply(Integer.valueOf(boxKeyHash), setKeyHash);
                }
                UiNodes.set(composer2, setModifier, boxMaterialized);
                // The box content is a new MessageContent of kind 2, so the same text is drawn
                // with the styled layout. 334092059 is the group key given to rememberComposableLambda.
                CompositionLocalKt.CompositionLocalProvider(UiNodes.LOCAL_LAYOUT_DIRECTION.provides(LayoutDirection.Ltr), ComposerCallsKt.rememberComposableLambda(334092059, new MessageContent(this.text, 2), composer2), composer2, 56);
                // The two end(true) calls close the box first and then the column, the reverse of
                // the order they were opened.
                composer2.endNode();
                composer2.endNode();
                return Unit.INSTANCE;
        }
    }
}
