/*
 * Draws the app-blocking section and a titled block, with contentId deciding what the three
 * untyped fields hold. For contentId 1 it filters SettingsCatalog.blockedServices against the UI
 * state and the profile. It then draws the kept services as chips through a nested instance with
 * contentId 0, and adds a toggle that calls toggleAllApps on the view model. The default branch
 * draws two strings with spacing above the content held in tertiary.
 */
package app.blocking;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.refs.BoundMethodReference;
import app.render.ChipScreens;
import app.theme.AppColors;

import com.torrolin.protect.R;
import com.torrolin.protect.domain.model.ProfileSettings;

import app.ui.TextKt;
import app.ui.compose.ComposerCallsKt;
import app.ui.compose.ModifiersKt;
import app.ui.compose.UiNodes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecustomizeAppsContent implements kotlin.jvm.functions.Function2 {
    public final int contentId;
    /**
     * The casts in invoke fix what the fields must hold. For 0 they are a list of SettingOption, a
     * ProfileSettings and a RecustomizeViewModel; for 1 a RecustomizeUiState, a ProfileSettings
     * and a RecustomizeViewModel; otherwise two Strings and a Function2. A mismatch throws
     * ClassCastException when invoke runs.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public RecustomizeAppsContent(Serializable primary, Object secondary, Object tertiary, int contentId) {
        this.contentId = contentId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.contentId) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    for (final SettingOption settingOption : (ArrayList<SettingOption>) this.primary) {
                        final String label = settingOption.label;
                        final ProfileSettings profileSettings = (ProfileSettings) this.secondary;
                        // An app chip is selected only when getServices() contains its id. It is
                        // never locked, since false is passed where the category chips pass their
                        // lock flag; taps go to a ChipToggleAction in mode 1.
                        final boolean selected = profileSettings.getServices().contains(settingOption.optionId);
                        final RecustomizeViewModel recustomizeViewModel = (RecustomizeViewModel) this.tertiary;
                        composer.startReplaceGroup(-1603983679);
                        boolean changed = composer.changedInstance(recustomizeViewModel) | composer.changed(settingOption) | composer.changedInstance(profileSettings);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == UiNodes.EMPTY) {
                            onClick = new ChipToggleAction(recustomizeViewModel, settingOption, profileSettings, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceGroup();
                        ChipScreens.SelectableChip(label, selected, false, (kotlin.jvm.functions.Function0) onClick, composer, 384);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Same skip test as the other branches with the condition inverted: skipToGroupEnd() runs only
                // when the low bits equal 2 and getSkipping() returns true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    final RecustomizeUiState recustomizeUiState = (RecustomizeUiState) this.primary;
                    final ProfileSettings profileSettings2 = (ProfileSettings) this.secondary;
                    Iterable iterable = SettingsCatalog.blockedServices;
                    ArrayList shownApps = new ArrayList();
                    Iterator it = iterable.iterator();
                    // Popular and already blocked apps are always listed; the rest only when all apps are shown.
                    while (true) {
                        boolean z = false;
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        SettingOption option = (SettingOption) next;
                        if (recustomizeUiState.showAllApps || option.popular || profileSettings2.getServices().contains(option.optionId)) {
                            z = true;
                        }
                        if (z) {
                            shownApps.add(next);
                        }
                    }
                    final RecustomizeViewModel recustomizeViewModel2 = (RecustomizeViewModel) this.tertiary;
                    ChipScreens.ChipFlow(ComposerCallsKt.rememberComposableLambda(1200669970, new RecustomizeAppsContent(shownApps, profileSettings2, recustomizeViewModel2, 0), composer2), composer2, 6);
                    // Counts catalog services left out of the list. Example: 40 services, 12 of
                    // them popular or already blocked, and showAllApps false gives hiddenCount 28, which
                    // is passed to the formatted string. With showAllApps true the list holds all
                    // 40, hiddenCount is 0, and the other string is used.
                    int hiddenCount = SettingsCatalog.blockedServices.size() - shownApps.size();
                    // The toggle row is left out only when nothing is hidden and the full list is
                    // not showing, for instance when every service is popular or already blocked.
                    if (hiddenCount > 0 || recustomizeUiState.showAllApps) {
                        ComposerCallsKt.spacer(composer2, ModifiersKt.height(Modifier.Companion, 10));
                        String toggleLabel;
                        if (recustomizeUiState.showAllApps) {
                            composer2.startReplaceGroup(-546070537);
                            toggleLabel = ComposerCallsKt.stringResource(R.string.recustomize_apps_fewer, composer2);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-546068220);
                            toggleLabel = ComposerCallsKt.stringResource(R.string.recustomize_apps_more, new Object[]{hiddenCount}, composer2);
                            composer2.endReplaceGroup();
                        }
                        composer2.startReplaceGroup(-546063750);
                        boolean changed = composer2.changedInstance(recustomizeViewModel2);
                        Object onToggle = composer2.rememberedValue();
                        if (changed || onToggle == UiNodes.EMPTY) {
                            // The handler is a bound reference to toggleAllApps on this view
                            // model, rebuilt only when the view model check or the UiNodes.EMPTY
                            // sentinel calls for it.
                            onToggle = new BoundMethodReference(0, recustomizeViewModel2, RecustomizeViewModel.class, "toggleAllApps", "toggleAllApps()V", 0, 10);
                            composer2.updateRememberedValue(onToggle);
                        }
                        composer2.endReplaceGroup();
                        ChipScreens.ShowAllToggle(toggleLabel, recustomizeUiState.showAllApps, (kotlin.jvm.functions.Function0) onToggle, composer2, 0);
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The two strings differ in colour, primaryText then secondaryText, and in the
                    // style they take from the theme's typography, titleMedium then bodySmall. Spacers of 2
                    // and 12 separate the strings and the content.
                    TextKt.text((String) this.primary, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer3, 6).getTitleMedium(), composer3, 0, 0, 65530);
                    ComposerCallsKt.spacer(composer3, ModifiersKt.height(Modifier.Companion, 2));
                    TextKt.text((String) this.secondary, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer3, 6).getBodySmall(), composer3, 0, 0, 65530);
                    ComposerCallsKt.spacer(composer3, ModifiersKt.height(Modifier.Companion, 12));
                    ((Function2) this.tertiary).invoke(composer3, 0);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order differs from field order. The view model, second here, goes to tertiary and
     * the settings, third, go to secondary, matching the casts in branch 1.
     */
    public RecustomizeAppsContent(RecustomizeUiState recustomizeUiState, RecustomizeViewModel recustomizeViewModel, ProfileSettings profileSettings) {
        this.contentId = 1;
        this.primary = recustomizeUiState;
        this.tertiary = recustomizeViewModel;
        this.secondary = profileSettings;
    }
}
