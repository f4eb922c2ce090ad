/*
 * Emits one layout node with a clickable modifier chain and fills its box scope with the optional
 * image and a caption. The image gets a gesture modifier built from transformState and a graphics layer
 * whose values are read from three MutableFloatState holders each time this runs. The node must be opened with
 * startReusableNode() and closed with endNode(), with the measure policy, locals, key hash and modifier written in
 * between.
 */
package app.setup2;

import app.ui.TextKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;

import app.graphics.ShapeDefaults;

import app.ui.compose.ComposerCallsKt;

import androidx.compose.foundation.gestures.TransformableState;

import app.ui.compose.UiNodes;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.theme.AppColors;
import app.ui.ImageKt;
import app.ui.compose.ModifiersKt;

import com.torrolin.protect.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/** Clickable box with the transformable image and a caption at the bottom. */
public final class SetupBanner implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final ImageBitmap image;
    public final TransformableState transformState;
    public final MutableFloatState scale;
    public final MutableFloatState offsetX;
    public final MutableFloatState offsetY;

    public SetupBanner(
            kotlin.jvm.functions.Function0 onClick,
            ImageBitmap image,
            TransformableState transformState,
            MutableFloatState scale,
            MutableFloatState offsetX,
            MutableFloatState offsetY) {
        this.onClick = onClick;
        this.image = image;
        this.transformState = transformState;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and getSkipping() is true, skipToGroupEnd() is called and
        // nothing is emitted; every other case rebuilds the content.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion baseModifier = Modifier.Companion;
            // The chain starts from ModifiersKt.FillMaxSize, adds a colour at
            // 0.92 alpha with shape ShapeDefaults.rectangle, and then attaches onClick as the click handler.
            Modifier clickableModifier = ModifiersKt.clickableOrDefault(ModifiersKt.background(ModifiersKt.FillMaxSize, AppColors.withAlpha(0.92F, AppColors.black), ShapeDefaults.rectangle), false, null, this.onClick, 7);
            MeasurePolicy measurePolicy = UiNodes.boxMeasurePolicy(ModifiersKt.Center, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = UiNodes.CONSTRUCTOR;
            // getInserting chooses between creating the node through factory and calling useNode(); either way the
            // node stays open until the endNode() at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiNodes.set(composer, UiNodes.SET_MEASURE_POLICY, measurePolicy);
            UiNodes.set(composer, UiNodes.SET_RESOLVED_COMPOSITION_LOCALS, localMap);
            Function2 setCompositeKeyHash = UiNodes.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only when inserting is set or the stored value differs
            // from it.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                UiNodes.updateAndApply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            UiNodes.set(composer, UiNodes.SET_MODIFIER, materializedModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.startReplaceGroup(709640944);
            ImageBitmap image = this.image;
            // With no image, only the caption is drawn; the group keyed 709640944 is closed by
            // endReplaceGroup() either way.
            if (image != null) {
                ContentScale contentScale = ModifiersKt.ContentScaleFit;
                // The transformState field goes into the gesture modifier. The layer call then receives
                // scale's value for both of its first two parameters, offsetX and offsetY for two
                // later ones, and 131044 as the flag mask.
                Modifier transformModifier = ModifiersKt.transformable(ModifiersKt.FillMaxWidth, this.transformState);
                MutableFloatState scale = this.scale;
                ImageKt.image(
                        image,
                        null,
                        ModifiersKt.graphicsLayerOrDefault(
                                transformModifier,
                                scale.getFloatValue(),
                                scale.getFloatValue(),
                                0.0f,
                                this.offsetX.getFloatValue(),
                                this.offsetY.getFloatValue(),
                                0.0f,
                                null,
                                false,
                                131044),
                        contentScale,
                        composer,
                        24624);
            }
            composer.endReplaceGroup();
            // The caption comes from a string resource, takes the labelMedium style from the MaterialTheme.typography value,
            // and is coloured AppColors.white at 0.8 alpha.
            String caption = ComposerCallsKt.stringResource(R.string.setup_viewer_hint, composer);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
            long textColor = AppColors.withAlpha(0.8F, AppColors.white);
            // The caption is aligned with Alignment.BottomCenter inside the box scope, passed through navigationBarsPadding
            // (clear of the navigation bar), and padded by 24.
            TextKt.text(
                    caption,
                    ModifiersKt.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(boxScope.align(baseModifier, Alignment.Companion.getBottomCenter())), 24),
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    384,
                    0,
                    65528);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
