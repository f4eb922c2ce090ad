/*
 * Supplies seven composable bodies from one class. The constructor stores an onClick action and a
 * caseIndex, and invoke(composer, changed) switches on caseIndex to choose what to emit. Index 1 emits
 * a title, body text and a full-width ButtonKt.Button call. Index 4 emits an icon-and-title row, then
 * body text and an ActionButtons.ActionButton. Indexes 0, 2, 3, 5 and any other value each pass
 * onClick to ButtonKt.TextButton with a different prebuilt content slot. Every branch opens with the same
 * bypass test on changed and returns Unit.INSTANCE.
 */
package app.icons;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.components.ActionButtons;
import app.icons.more.MoreIcons;
import app.settings.SettingsComposables;
import app.theme.AppColors;
import app.ui.IconKt;
import app.ui.TextKt;
import app.ui.compose.ComposerCallsKt;
import app.ui.compose.ModifiersKt;
import app.ui.compose.UiNodes;

import androidx.compose.ui.Alignment;

import com.torrolin.protect.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SetupScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 5, negative ones included, reaches the
     * default branch, which uses SettingsComposables.signOutButtonText.
     */
    public final int caseIndex;
    public final Function0 onClick;

    public SetupScreenLambda(Function0 onClick, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of changed equal 2 and composer.getSkipping() returns true, nothing
                // is emitted and composer.skipToGroupEnd() is called instead. Any other combination emits the
                // body again, and the same test opens every branch below.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 buttonContent = ComposableSingletons.actionButtonContent;
                    // In cases 0, 2, 3, 5 and default only the content slot differs. onClick and
                    // the trailing 805306368 and 510 are identical, so the single-button branches
                    // stay interchangeable apart from buttonContent.
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = ComposerCallsKt.stringResource(R.string.protection_turn_on_title, composer);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    // The title takes style titleLarge from the Typography read through MaterialTheme.getTypography(composer) and
                    // its color from field primary of the value read through ComposerCallsKt.primaryColor(composer). The body
                    // below reuses materialTheme but takes style bodyMedium and AppColors.secondaryText.
                    TextStyle titleStyle = materialTheme.getTypography(composer, 6).getTitleLarge();
                    TextKt.text(title, null, ComposerCallsKt.primaryColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 0, 0, 65530);
                    Modifier.Companion modifier = Modifier.Companion;
                    // Vertical gaps are 8 between title and body and 16 between body and button.
                    // Both are built from the empty modifier Modifier.Companion through ModifiersKt.height.
                    ComposerCallsKt.spacer(composer, ModifiersKt.height(modifier, 8));
                    String body = ComposerCallsKt.stringResource(R.string.protection_turn_on_body, composer);
                    TextStyle bodyStyle = materialTheme.getTypography(composer, 6).getBodyMedium();
                    TextKt.text(body, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 65530);
                    ComposerCallsKt.spacer(composer, ModifiersKt.height(modifier, 16));
                    Modifier fillModifier = ModifiersKt.FillMaxWidth;
                    Function3 buttonContent = HomeButtonLabels.fullWidthButtonContent;
                    // Unlike the other branches this calls ButtonKt.Button, passes fillModifier instead
                    // of null, and ends with 805306416 and 508, so this is the only button here
                    // given the fill modifier.
                    ButtonKt.Button(this.onClick, fillModifier, false, null, null, null, null, null, null, buttonContent, composer, 805306416, 508);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 buttonContent = HomeButtonLabels.confirmButtonContent;
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 buttonContent = HomeButtonLabels.dismissButtonContent;
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Vertical verticalAlignment = ModifiersKt.CenterVertically;
                    Modifier.Companion modifier = Modifier.Companion;
                    // rowPolicy is built from ModifiersKt.ArrangementStart and the vertical alignment ModifiersKt.CenterVertically and
                    // describes the row that holds only the icon and the title.
                    MeasurePolicy rowPolicy = UiNodes.rowMeasurePolicy(ModifiersKt.ArrangementStart, verticalAlignment, composer, 48);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = UiNodes.CONSTRUCTOR;
                    // Starts the row node: when composer.inserting is set, the factory goes to composer.createNode,
                    // otherwise composer.useNode() is called. The four setters below run in this order
                    // before any child is emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiNodes.set(composer, UiNodes.SET_MEASURE_POLICY, rowPolicy);
                    UiNodes.set(composer, UiNodes.SET_RESOLVED_COMPOSITION_LOCALS, localMap);
                    Function2 setCompositeKey = UiNodes.SET_COMPOSITE_KEY_HASH;
                    // The composite-key setter runs only when composer.inserting is set or Intrinsics.areEqual
                    // returns false for composer.rememberedValue() against compositeKeyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKey);
                    }
                    UiNodes.set(composer, UiNodes.SET_MODIFIER, nodeModifier);
                    ImageVector icon = MoreIcons.dns();
                    long tint = AppColors.accent;
                    // The icon is sized 22 through ModifiersKt.size and tinted AppColors.accent, followed by
                    // a horizontal gap of 10 before the title.
                    IconKt.icon(icon, null, ModifiersKt.size(modifier, 22), tint, composer, 432, 0);
                    ComposerCallsKt.spacer(composer, ModifiersKt.size(modifier, 10));
                    String title = ComposerCallsKt.stringResource(R.string.phone_dns_mismatch_title, composer);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    TextStyle headlineStyle = materialTheme.getTypography(composer, 6).getTitleMedium();
                    TextKt.text(title, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle,
                            composer, 0, 0, 65530);
                    // Closes the row, so the gap, the body text and the button below are stacked
                    // after it rather than placed inside the row.
                    composer.endNode();
                    ComposerCallsKt.spacer(composer, ModifiersKt.height(modifier, 6));
                    String body = ComposerCallsKt.stringResource(R.string.phone_dns_mismatch_body, composer);
                    TextStyle bodyStyle = materialTheme.getTypography(composer, 6).getBodyMedium();
                    TextKt.text(body, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 65530);
                    ComposerCallsKt.spacer(composer, ModifiersKt.height(modifier, 14));
                    // Unlike the other branches, the label is resolved here and passed with the
                    // same onClick to ActionButtons.ActionButton instead of a prebuilt content
                    // slot.
                    ActionButtons.ActionButton(ComposerCallsKt.stringResource(R.string.phone_dns_mismatch_action, composer), this.onClick, null, false, false, null, composer, 0, 60);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 buttonContent = SettingsComposables.okButtonText;
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 buttonContent = SettingsComposables.signOutButtonText;
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
