/*
 * Draws one block of the profile customisation screen, chosen by sectionId: content-category
 * chips, a chip flow around those chips, filter switches, threat-protection switches, or a domain
 * list editor for the denylist or the allowlist. Each branch reads the catalog lists in
 * SettingsCatalog and the current ProfileSettings to decide which rows are on and which are
 * locked. Each branch also passes callbacks built around the shared RecustomizeViewModel, so user
 * input returns to it. Branch 1 only nests a new instance with sectionId 0, so the chips of branch
 * 0 appear inside ChipFlow.
 */
package app.blocking;

import androidx.compose.runtime.Composer;

import app.handler.CallbackLambda;
import app.render.ChipScreens;
import app.ui.compose.ComposerCallsKt;
import app.ui.compose.UiNodes;

import com.torrolin.protect.domain.model.ProfileSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class RecustomizeSectionsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 4 have their own branches, and any other value, such as
     * 5 or -1, falls through to the allowlist editor.
     */
    public final int sectionId;
    public final ProfileSettings settings;
    public final RecustomizeViewModel viewModel;

    public RecustomizeSectionsContent(ProfileSettings profileSettings, RecustomizeViewModel recustomizeViewModel, int sectionId) {
        this.sectionId = sectionId;
        this.settings = profileSettings;
        this.viewModel = recustomizeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch opens with the same test. When the low two bits of the second argument
        // equal 2 and getSkipping() returns true, the rows are skipped and only skipToGroupEnd() runs; otherwise they are
        // emitted. Every branch returns Unit.INSTANCE.
        switch (this.sectionId) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    for (final SettingOption settingOption : (List<SettingOption>) SettingsCatalog.contentCategories) {
                        final ProfileSettings profileSettings = this.settings;
                        final RecustomizeViewModel recustomizeViewModel = this.viewModel;
                        // A category listed in pornCategoryKeys is shown both selected and locked
                        // whatever the profile holds. Such a key is on even when getCategories()
                        // lacks it, while any other category is on only when getCategories()
                        // contains its id.
                        boolean locked = SettingsCatalog.pornCategoryKeys.contains(settingOption.optionId);
                        boolean selected = locked ? true : profileSettings.getCategories().contains(settingOption.optionId);
                        // startReplaceGroup(...) comes before rememberedValue() and endReplaceGroup() after the optional updateRememberedValue, bracketing
                        // each cached lookup; every cached handler in these files follows the same
                        // pairing.
                        composer.startReplaceGroup(-1604007260);
                        // The handler stored with updateRememberedValue is reused across calls. A new ChipToggleAction in
                        // mode 0 is built only when one of the changedInstance/changed checks returns true or rememberedValue()
                        // returns UiNodes.EMPTY. The settings object is part of the check because
                        // ChipToggleAction receives it.
                        boolean changed = composer.changedInstance(recustomizeViewModel) | composer.changed(settingOption) | composer.changedInstance(profileSettings);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == UiNodes.EMPTY) {
                            onClick = new ChipToggleAction(recustomizeViewModel, settingOption, profileSettings, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceGroup();
                        ChipScreens.SelectableChip(settingOption.label, selected, locked, (kotlin.jvm.functions.Function0) onClick, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    final ProfileSettings profileSettings2 = this.settings;
                    final RecustomizeViewModel recustomizeViewModel2 = this.viewModel;
                    // Passes a new RecustomizeSectionsContent for section 0, with the same
                    // settings and view model, through rememberComposableLambda into ChipFlow, so this section
                    // draws nothing of its own.
                    ChipScreens.ChipFlow(ComposerCallsKt.rememberComposableLambda(1607642715, new RecustomizeSectionsContent(profileSettings2, recustomizeViewModel2, 0), composer2), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    for (final FilterOption filterOption : (List<FilterOption>) SettingsCatalog.filterOptions) {
                        final ProfileSettings profileSettings3 = this.settings;
                        final RecustomizeViewModel recustomizeViewModel3 = this.viewModel;
                        // Keys in filterOptionKeys are forced on; other keys follow
                        // settings.control(key). The same membership is also passed as the fourth
                        // argument of SettingSwitchRow.
                        boolean locked = SettingsCatalog.filterOptionKeys.contains(filterOption.key);
                        boolean checked = locked ? true : profileSettings3.control(filterOption.key);
                        composer3.startReplaceGroup(1707725322);
                        // Unlike the chip branch, the settings object is not checked here, since
                        // CallbackLambda receives only the view model, the code 5 and the option.
                        boolean changed = composer3.changedInstance(recustomizeViewModel3) | composer3.changed(filterOption);
                        Object onCheckedChange = composer3.rememberedValue();
                        if (changed || onCheckedChange == UiNodes.EMPTY) {
                            onCheckedChange = new CallbackLambda(recustomizeViewModel3, 5, filterOption);
                            composer3.updateRememberedValue(onCheckedChange);
                        }
                        composer3.endReplaceGroup();
                        ChipScreens.SettingSwitchRow(filterOption.label, filterOption.description, checked, locked, false, (kotlin.jvm.functions.Function1) onCheckedChange, composer3, 0, 16);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    final ProfileSettings profileSettings4 = this.settings;
                    final RecustomizeViewModel recustomizeViewModel4 = this.viewModel;
                    Iterable iterable = SettingsCatalog.threatProtections;
                    // Only threat protections whose advanced flag is false are kept; the filter
                    // builds a new list and leaves SettingsCatalog.threatProtections as it is.
                    ArrayList basicOptions = new ArrayList();
                    for (Object option : iterable) {
                        if (!((SettingOption) option).advanced) {
                            basicOptions.add(option);
                        }
                    }
                    for (final SettingOption settingOption2 : (List<SettingOption>) basicOptions) {
                        boolean locked = SettingsCatalog.csamCategoryKeys.contains(settingOption2.optionId);
                        // The switch is on when the id is in csamCategoryKeys, or when
                        // getSecurity() maps the id to Boolean.TRUE. An id that is neither a CSAM
                        // key nor in the map, or that maps to false, shows as off.
                        boolean checked = locked ? true : kotlin.jvm.internal.Intrinsics.areEqual(profileSettings4.getSecurity().get(settingOption2.optionId), Boolean.TRUE);
                        composer4.startReplaceGroup(1707748105);
                        boolean changed = composer4.changedInstance(recustomizeViewModel4) | composer4.changed(settingOption2);
                        Object onCheckedChange = composer4.rememberedValue();
                        if (changed || onCheckedChange == UiNodes.EMPTY) {
                            onCheckedChange = new CallbackLambda(recustomizeViewModel4, 6, settingOption2);
                            composer4.updateRememberedValue(onCheckedChange);
                        }
                        composer4.endReplaceGroup();
                        // The option's recommended flag fills the argument that the filter branch
                        // sets to false, and the last argument is 0 here rather than 16.
                        ChipScreens.SettingSwitchRow(settingOption2.label, settingOption2.description, checked, locked, settingOption2.recommended, (kotlin.jvm.functions.Function1) onCheckedChange, composer4, 0, 0);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // The denylist is read once per call. Handler codes 0 and 1 route editor input
                    // to addDomain and removeDomain with the allowlist flag false.
                    List<String> denylist = this.settings.getDenylist();
                    final RecustomizeViewModel recustomizeViewModel5 = this.viewModel;
                    composer5.startReplaceGroup(-546005454);
                    boolean addChanged = composer5.changedInstance(recustomizeViewModel5);
                    Object addHandler = composer5.rememberedValue();
                    if (addChanged || addHandler == UiNodes.EMPTY) {
                        addHandler = new DomainActionHandler(recustomizeViewModel5, 0);
                        composer5.updateRememberedValue(addHandler);
                    }
                    composer5.endReplaceGroup();
                    kotlin.jvm.functions.Function1 onAdd = (kotlin.jvm.functions.Function1) addHandler;
                    composer5.startReplaceGroup(-546003208);
                    boolean removeChanged = composer5.changedInstance(recustomizeViewModel5);
                    Object onRemove = composer5.rememberedValue();
                    if (removeChanged || onRemove == UiNodes.EMPTY) {
                        onRemove = new DomainActionHandler(recustomizeViewModel5, 1);
                        composer5.updateRememberedValue(onRemove);
                    }
                    composer5.endReplaceGroup();
                    ChipScreens.DomainListEditor(denylist, onAdd, (kotlin.jvm.functions.Function1) onRemove, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // Same layout as section 4, but over getAllowlist() with handler codes 2 and
                    // 3. addDomain therefore gets true and refuses additions while the state is
                    // locked.
                    List<String> allowlist = this.settings.getAllowlist();
                    final RecustomizeViewModel recustomizeViewModel6 = this.viewModel;
                    composer6.startReplaceGroup(-545986383);
                    boolean addChanged = composer6.changedInstance(recustomizeViewModel6);
                    Object addHandler = composer6.rememberedValue();
                    if (addChanged || addHandler == UiNodes.EMPTY) {
                        addHandler = new DomainActionHandler(recustomizeViewModel6, 2);
                        composer6.updateRememberedValue(addHandler);
                    }
                    composer6.endReplaceGroup();
                    kotlin.jvm.functions.Function1 onAdd = (kotlin.jvm.functions.Function1) addHandler;
                    composer6.startReplaceGroup(-545984169);
                    boolean removeChanged = composer6.changedInstance(recustomizeViewModel6);
                    Object onRemove = composer6.rememberedValue();
                    if (removeChanged || onRemove == UiNodes.EMPTY) {
                        onRemove = new DomainActionHandler(recustomizeViewModel6, 3);
                        composer6.updateRememberedValue(onRemove);
                    }
                    composer6.endReplaceGroup();
                    ChipScreens.DomainListEditor(allowlist, onAdd, (kotlin.jvm.functions.Function1) onRemove, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
