/*
 * Supplies three composable bodies selected by caseIndex, and the four Object fields take a
 * different meaning in each case. Case 0 renders setup progress: a caption, one numbered indicator
 * per (GuardSetupStep, label) pair relative to the current step, a step-dependent button and a closing
 * success row. Case 1 renders a column from optional strings plus an optional button described by
 * a pair. The default case renders one button for a ReleaseRequestState. Its enabled flag follows a
 * SettingsUiState stopBusy flag, and its click handler is remembered across compositions.
 */
package app.icons;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.graphics.ShapeDefaults;
import app.settings.ReleaseRequestState;
import app.settings.SettingsUiState;
import app.settings.SettingsViewModel;
import app.setup.PrimitiveDecoderKt;
import app.shape.RoundedCornerShapes;
import app.theme.AppColors;
import app.ui.IconKt;
import app.ui.TextKt;
import app.ui.compose.ComposerCallsKt;
import app.ui.compose.ModifiersKt;
import app.ui.compose.UiNodes;

import android.content.Context;

import com.torrolin.protect.R;
import java.util.ListIterator;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SetupListLambda implements Function2 {
    public final int caseIndex;
    /**
     * In case 0, content is the current GuardSetupStep, primaryAction and secondaryAction are Function0
     * actions, and items is a List. In case 1 the first three are nullable Strings and
     * items is a nullable Pair. In the default case they are a ReleaseRequestState, a
     * SettingsViewModel, a Context and a MutableState.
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
                Composer composer = (Composer) composerArg;
                // This is the negation of the bypass test used elsewhere. The column is emitted
                // unless the low two bits of changed equal 2 and composer.getSkipping() returns true; in
                // that case the else branch calls composer.skipToGroupEnd().
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // Only the outer column gets this modifier, which combines the empty modifier
                    // with rememberScrollState(composer) through verticalScroll. The inner and row nodes use the
                    // plain modifier.
                    Modifier scrollModifier = ModifiersKt.verticalScroll(modifier, ComposerCallsKt.rememberScrollState(composer));
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal alignment = Alignment.Companion.getStart();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = UiNodes.CONSTRUCTOR;
                    // Opens the outer column. Its four setters run before any child, and the
                    // column is closed by the last composer.endNode() of this branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = UiNodes.SET_MEASURE_POLICY;
                    UiNodes.set(composer, setPolicy, measurePolicy);
                    Function2 setLocals = UiNodes.SET_RESOLVED_COMPOSITION_LOCALS;
                    UiNodes.set(composer, setLocals, localMap);
                    Function2 setCompositeKey = UiNodes.SET_COMPOSITE_KEY_HASH;
                    // The composite-key setter runs only when composer.inserting is set or Intrinsics.areEqual
                    // returns false for composer.rememberedValue() against compositeKeyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKey);
                    }
                    Function2 setModifier = UiNodes.SET_MODIFIER;
                    UiNodes.set(composer, setModifier, nodeModifier);
                    String title = ComposerCallsKt.stringResource(R.string.perm_steps_about, composer);
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                    TextKt.text(title, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65530);
                    // The value 14 is used twice: as the gap under the caption and later as the
                    // size of the success icon.
                    float spacing = 14;
                    ComposerCallsKt.spacer(composer, ModifiersKt.height(modifier, spacing));
                    int spacingInt = 8;
                    // The inner column spaces its children 8 apart through spacedBy and holds only
                    // the step indicators. It reuses the factory and the four setters fetched for
                    // the outer column.
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(ModifiersKt.spacedBy(spacingInt), alignment, composer, 6);
                    int compositeKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiNodes.set(composer, setPolicy, measurePolicy2);
                    UiNodes.set(composer, setLocals, localMap2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash2)); composer.apply(Integer.valueOf(compositeKeyHash2), setCompositeKey);
                    }
                    UiNodes.set(composer, setModifier, nodeModifier2);
                    // Opens a group around the loop, closed by composer.endReplaceGroup() right after it,
                    // so the varying number of indicators sits inside one group.
                    composer.startReplaceGroup(1060387060);
                    ListIterator iterator = ((List) items).listIterator(0);
                    int index = 0;
                    GuardSetupStep currentStep;
                    // One indicator per (step, label) pair; earlier steps are shown as done
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        boolean checked = true;
                        // currentStep is assigned before the hasNext test, so it is definitely set
                        // when the loop breaks. With an empty list no indicator is drawn, but the
                        // buttons below still depend on it.
                        currentStep = (GuardSetupStep) content;
                        if (!hasNext) {
                            break;
                        }
                        Object element = iterator.next();
                        int nextIndex = index + 1;
                        // index can only be negative after int overflow. In that case CollectionsKt.throwIndexOverflow()
                        // is called, and throw null raises a NullPointerException if that call
                        // returns.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) element;
                        GuardSetupStep step = (GuardSetupStep) pair.getFirst();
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
                    composer.endReplaceGroup();
                    // The endReplaceGroup() closes the loop group, then endNode() closes the inner indicator
                    // column.
                    composer.endNode();
                    // Each of the three branches opens a group with its own key and closes it with
                    // endReplaceGroup(); the Done branch emits nothing inside its group. AllowRestricted
                    // shows a hint and a button bound to primaryAction, and every other step
                    // except Done shows a button bound to secondaryAction.
                    if (currentStep == GuardSetupStep.AllowRestricted) {
                        composer.startReplaceGroup(-1211106003);
                        ComposerCallsKt.spacer(composer, ModifiersKt.height(modifier, 10));
                        String hint = ComposerCallsKt.stringResource(R.string.perm_steps_allow_restricted_hint, composer);
                        TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                        TextKt.text(hint, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                hintStyle, composer, 0, 0, 65530);
                        Function3 buttonContent = ComposableSingletons.allowRestrictedButtonContent;
                        ButtonKt.TextButton((Function0) primaryAction, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368,
                                510);
                        composer.endReplaceGroup();
                    } else if (currentStep != GuardSetupStep.Done) {
                        composer.startReplaceGroup(-1210763732);
                        Function3 buttonContent = ComposableSingletons.nextStepButtonContent;
                        ButtonKt.TextButton((Function0) secondaryAction, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368,
                                510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1210523482);
                        composer.endReplaceGroup();
                    }
                    // The success row is emitted for every step, not only Done. It is a gap of 4
                    // followed by an icon and a label, both in AppColors.success.
                    ComposerCallsKt.spacer(composer, ModifiersKt.height(modifier, 4));
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = UiNodes.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int compositeKeyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier3 = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory2 = UiNodes.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    UiNodes.set(composer, UiNodes.SET_MEASURE_POLICY, rowPolicy);
                    UiNodes.set(composer, UiNodes.SET_RESOLVED_COMPOSITION_LOCALS, localMap3);
                    Function2 setCompositeKey3 = UiNodes.SET_COMPOSITE_KEY_HASH;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash3)); composer.apply(Integer.valueOf(compositeKeyHash3), setCompositeKey3);
                    }
                    UiNodes.set(composer, UiNodes.SET_MODIFIER, nodeModifier3);
                    ImageVector icon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
                    long tint = AppColors.success;
                    IconKt.icon(icon, null, ModifiersKt.size(modifier, spacing), tint, composer, 432, 0);
                    // Spacer width 6 gives the horizontal gap between the icon and its label.
                    ComposerCallsKt.spacer(composer, ModifiersKt.width(modifier, 6));
                    TextKt.text(ComposerCallsKt.stringResource(R.string.perm_steps_after, composer), null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 0, 0, 65530);
                    // The first endNode() closes the row and the second closes the outer column
                    // opened at the top of this branch.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The column uses arrangement Top and alignment Start. The body text
                    // uses style bodyLarge and AppColors.primaryText, and bodyColor is reused later for
                    // the boxed text.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = UiNodes.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = UiNodes.SET_MEASURE_POLICY;
                    UiNodes.set(composer, setPolicy, measurePolicy);
                    Function2 setLocals = UiNodes.SET_RESOLVED_COMPOSITION_LOCALS;
                    UiNodes.set(composer, setLocals, localMap);
                    Function2 setCompositeKey = UiNodes.SET_COMPOSITE_KEY_HASH;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKey);
                    }
                    Function2 setModifier = UiNodes.SET_MODIFIER;
                    UiNodes.set(composer, setModifier, nodeModifier);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    TextStyle bodyStyle = materialTheme.getTypography(composer, 6).getBodyLarge();
                    long bodyColor = AppColors.primaryText;
                    TextKt.text((String) content, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 65530);
                    // Each optional part sits in its own group, opened by composer.startReplaceGroup and closed by
                    // composer.endReplaceGroup() whether or not the part is null. The group structure is
                    // therefore the same when a part is missing.
                    composer.startReplaceGroup(526762727);
                    // Here primaryAction holds a String. When it is null, both the gap and the box
                    // are left out.
                    String primary = (String) primaryAction;
                    if (primary != null) {
                        float padding = 12;
                        ComposerCallsKt.spacer(composer, ModifiersKt.height(modifier, padding));
                        // The value 12 serves as the gap above, the argument to RoundedCornerShape and the
                        // inner padding. The box starts from the fill modifier fillMaxWidth and gets an
                        // AppColors.surface background.
                        Modifier boxModifier = ModifiersKt.padding(ModifiersKt.background(ClipKt.clip(ModifiersKt.FillMaxWidth,
                                RoundedCornerShapes.roundedCornerShape(padding)), AppColors.surface, ShapeDefaults.rectangle), padding);
                        // The box policy comes from boxMeasurePolicy with TopStart and false. The box reuses
                        // the factory and setters fetched for the column and is closed by
                        // composer.endNode() after its single text.
                        MeasurePolicy boxPolicy = UiNodes.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash2 = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiNodes.set(composer, setPolicy, boxPolicy);
                        UiNodes.set(composer, setLocals, localMap2);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash2)); composer.apply(Integer.valueOf(compositeKeyHash2), setCompositeKey);
                        }
                        UiNodes.set(composer, setModifier, boxNodeModifier);
                        TextKt.text(primary, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                materialTheme.getTypography(composer, 6).getBodyMedium(), composer, 0, 0, 65530);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(526778609);
                    String secondary = (String) secondaryAction;
                    if (secondary != null) {
                        ComposerCallsKt.spacer(composer, ModifiersKt.height(modifier, 12));
                        TextStyle secondaryStyle = materialTheme.getTypography(composer, 6).getBodySmall();
                        TextKt.text(secondary, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle,
                                composer, 0, 0, 65530);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(526784829);
                    // items is a nullable pair whose second is the Function0 click action. The whole pair
                    // goes to ButtonContentLambda with case 1 for the label, wrapped by rememberComposableLambda
                    // under a fixed key.
                    Pair item = (Pair) items;
                    if (item != null) {
                        ButtonKt.TextButton((Function0) item.getSecond(), null, false, null, null, null, null, null, null,
                                (Function3) ComposerCallsKt.rememberComposableLambda(-75140948, new ButtonContentLambda(1, item), composer), composer, 805306368, 510);
                    }
                    composer.endReplaceGroup();
                    // Closes the column opened at the top of this branch.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // enabled is the negation of stopBusy in the current SettingsUiState read from
                    // the MutableState in items, and it is passed as the button's enabled argument.
                    boolean enabled = !((SettingsUiState) ((MutableState) items).getValue()).stopBusy;
                    composer.startReplaceGroup(1408343900);
                    ReleaseRequestState state = (ReleaseRequestState) content;
                    // The ClickLambda is cached in the composer. It is rebuilt only when
                    // composer.changed or composer.changedInstance flag state, owner or context, or when composer.rememberedValue()
                    // returns Composer.Empty. Otherwise the stored instance from composer.rememberedValue() is reused.
                    boolean changedState = composer.changed(state);
                    SettingsViewModel owner = (SettingsViewModel) primaryAction;
                    boolean changedOwner = changedState | composer.changedInstance(owner);
                    Context context = (Context) secondaryAction;
                    boolean changedContext = changedOwner | composer.changedInstance(context);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedContext || rememberedValue == Composer.Companion.getEmpty()) {
                        // This constructor fixes caseIndex at 2 and takes the owner before the
                        // context.
                        rememberedValue = new ClickLambda(state, owner, context);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The label comes from ButtonContentLambda case 3 with the same
                    // ReleaseRequestState, wrapped by rememberComposableLambda under a fixed key.
                    ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null,
                            (Function3) ComposerCallsKt.rememberComposableLambda(1717740334, new ButtonContentLambda(3, state), composer), composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
