/*
 * Draws one of two settings sections for a DomainUiState, chosen by which constructor built the
 * object. Mode 0 emits a header row with an icon and a title, then a subtitle, then a DomainListEditor of
 * the state's domains. The list's add and remove callbacks are references to the view model's
 * addDomain and removeDomain. Mode 1 emits one IconButton call whose callback is a reference to
 * togglePasswordVisibility and whose content is a PasswordVisibilityContent for the same state.
 */
package app.catalog;

import androidx.compose.ui.text.TextStyle;

import app.ui.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.ui.IconKt;

import androidx.compose.material.icons.filled.LanguageKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.refs.BoundMethodReference;
import app.screens.DomainScreens;
import app.theme.AppColors;
import app.visibility.PasswordVisibilityContent;

import app.ui.compose.ComposerCallsKt;

import com.torrolin.protect.R;
import java.util.List;

import app.ui.compose.UiNodes;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.compose.ModifiersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
                Composer composer = (Composer) o;
                // When the low two bits of the second argument equal 2 and composer.getSkipping() is true,
                // only composer.skipToGroupEnd() runs and nothing is emitted.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Header row: icon followed by the title
                    Alignment.Vertical alignment = ModifiersKt.CenterVertically;
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy measurePolicy = UiNodes.rowMeasurePolicy(ModifiersKt.ArrangementStart, alignment, composer, 48);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = UiNodes.CONSTRUCTOR;
                    // The row node is opened in a fixed order. First composer.startReusableNode() runs. Then
                    // composer.createNode(factory) runs if composer.inserting is true, or composer.useNode() otherwise.
                    // Then measure policy, local map and modifier are written with UiNodes.set.
                    // Everything up to composer.endNode() belongs to the row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiNodes.set(composer, UiNodes.SET_MEASURE_POLICY, measurePolicy);
                    UiNodes.set(composer, UiNodes.SET_RESOLVED_COMPOSITION_LOCALS, localMap);
                    Function2 setKeyHash = UiNodes.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written through UiNodes.updateAndApply only when composer.inserting is true or the
                    // value from composer.rememberedValue() differs from compositeKeyHash.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        UiNodes.updateAndApply(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    UiNodes.set(composer, UiNodes.SET_MODIFIER, materialized);
                    ImageVector icon = LanguageKt.getLanguage(Icons.Filled.INSTANCE);
                    long tint = AppColors.iconTint;
                    IconKt.icon(icon, null, ModifiersKt.size(modifier, 20), tint, composer, 432, 0);
                    ComposerCallsKt.spacer(composer, ModifiersKt.size(modifier, 8));
                    // Title and subtitle come from stringResource with fixed ints. They use the titleMedium and bodySmall
                    // fields of the Typography read through LocalTypography.
                    String title = ComposerCallsKt.stringResource(R.string.questionnaire_domains_title, composer);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                    TextKt.text(title, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65530);
                    // Closes the header row, so the subtitle and the list sit below it rather than
                    // inside it.
                    composer.endNode();
                    ComposerCallsKt.spacer(composer, ModifiersKt.height(modifier, 6));
                    String subtitle = ComposerCallsKt.stringResource(R.string.questionnaire_domains_subtitle, composer);
                    TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    TextKt.text(subtitle, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                            composer, 0, 0, 65530);
                    ComposerCallsKt.spacer(composer, ModifiersKt.height(modifier, 12));
                    List domains = uiState.domains;
                    composer.startReplaceGroup(1957612853);
                    DomainViewModel viewModel = this.viewModel;
                    boolean addChanged = composer.changedInstance(viewModel);
                    Object addRemembered = composer.rememberedValue();
                    Object empty = UiNodes.EMPTY;
                    // A new BoundMethodReference bound to addDomain is built and stored with composer.updateRememberedValue only
                    // when composer.changedInstance(viewModel) is true or composer.rememberedValue() returned Composer.Empty.
                    // Otherwise the stored reference is reused.
                    if (addChanged || addRemembered == empty) {
                        BoundMethodReference reference = new BoundMethodReference(1, viewModel, DomainViewModel.class, "addDomain", "addDomain(Ljava/lang/String;)V",
                                0, 4);
                        composer.updateRememberedValue(reference);
                        addRemembered = reference;
                    }
                    kotlin.reflect.KFunction addReference = (kotlin.reflect.KFunction) addRemembered;
                    composer.endReplaceGroup();
                    kotlin.jvm.functions.Function1 onAdd = (kotlin.jvm.functions.Function1) addReference;
                    composer.startReplaceGroup(1957614072);
                    boolean removeChanged = composer.changedInstance(viewModel);
                    Object removeRemembered = composer.rememberedValue();
                    // Same caching for removeDomain, inside its own composer.startReplaceGroup group with a
                    // different key so the two references keep separate slots.
                    if (removeChanged || removeRemembered == empty) {
                        BoundMethodReference reference = new BoundMethodReference(1, viewModel, DomainViewModel.class, "removeDomain",
                                "removeDomain(Ljava/lang/String;)V", 0, 5);
                        composer.updateRememberedValue(reference);
                        removeRemembered = reference;
                    }
                    kotlin.reflect.KFunction removeReference = (kotlin.reflect.KFunction) removeRemembered;
                    composer.endReplaceGroup();
                    DomainScreens.DomainListEditor(domains, onAdd, (kotlin.jvm.functions.Function1) removeReference, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1861827063);
                    DomainViewModel viewModel = this.viewModel;
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    // The toggle reference follows the same rule: it is rebuilt only when the view
                    // model changed or the slot held Composer.Empty.
                    if (changed || remembered == UiNodes.EMPTY) {
                        remembered = new BoundMethodReference(0, viewModel, DomainViewModel.class, "togglePasswordVisibility",
                                "togglePasswordVisibility()V", 0, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.reflect.KFunction reference = (kotlin.reflect.KFunction) remembered;
                    composer.endReplaceGroup();
                    // The content is PasswordVisibilityContent built with 2 and uiState, wrapped
                    // by rememberComposableLambda under a fixed key.
                    IconKt.iconButton((kotlin.jvm.functions.Function0) reference, null, false, null, null,
                            ComposerCallsKt.rememberComposableLambda(1608444390, new PasswordVisibilityContent(2, uiState), composer), composer, 196608, 30);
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
