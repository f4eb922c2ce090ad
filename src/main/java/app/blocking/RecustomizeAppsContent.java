/*
 * Draws the app-blocking section and a titled block, with contentId deciding what the three
 * untyped fields hold. For contentId 1 it filters BlocklistCatalog.blockedServices against the UI
 * state and the profile. It then draws the kept services as chips through a nested instance with
 * contentId 0, and adds a toggle that calls toggleAllApps on the view model. The default branch
 * draws two strings with spacing above the content held in tertiary.
 */
package app.blocking;

import G.H1_2;
import G.N1_2;
import G.O1_2;

import app.refs.BoundMethodReference;
import app.render.ChipScreens;
import app.theme.AppColors;

import com.torrolin.protect.domain.model.ProfileSettings;

import app.ui.compose.T_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class RecustomizeAppsContent implements kotlin.jvm.functions.Function2 {
    public final int contentId;
    /**
     * The casts in invoke fix what the fields must hold. For 0 they are a list of SettingOption, a
     * ProfileSettings and a RecustomizeViewModel; for 1 a RecustomizeUiState, a ProfileSettings
     * and a RecustomizeViewModel; otherwise two Strings and an R.b_2. A mismatch throws
     * ClassCastException when invoke runs.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public RecustomizeAppsContent(Serializable serializable, Object obj, Object obj2, int i) {
        this.contentId = i;
        this.primary = serializable;
        this.secondary = obj;
        this.tertiary = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.contentId) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    for (final SettingOption settingOption : (ArrayList<SettingOption>) this.primary) {
                        final String str = settingOption.label;
                        final ProfileSettings profileSettings = (ProfileSettings) this.secondary;
                        // An app chip is selected only when getServices() contains its id. It is
                        // never locked, since false is passed where the category chips pass their
                        // lock flag; taps go to a DomainItem in mode 1.
                        final boolean zContains = profileSettings.getServices().contains(settingOption.optionId);
                        final RecustomizeViewModel recustomizeViewModel = (RecustomizeViewModel) this.tertiary;
                        composer.U(-1603983679);
                        boolean zF = composer.h(recustomizeViewModel) | composer.f(settingOption) | composer.h(profileSettings);
                        Object objK = composer.K();
                        if (zF || objK == J.l_2.a) {
                            objK = new DomainItem(recustomizeViewModel, settingOption, profileSettings, 1);
                            composer.e0(objK);
                        }
                        composer.p(false);
                        ChipScreens.SelectableChip(str, zContains, false, (kotlin.jvm.functions.Function0) objK, composer, 384);
                    }
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                J.p_2 composer2 = (J.p_2) obj;
                // Same skip test as the other branches with the condition inverted: P() runs only
                // when the low bits equal 2 and B() returns true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    final RecustomizeUiState recustomizeUiState = (RecustomizeUiState) this.primary;
                    final ProfileSettings profileSettings2 = (ProfileSettings) this.secondary;
                    Iterable iterable = BlocklistCatalog.blockedServices;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    // Popular and already blocked apps are always listed; the rest only when all apps are shown.
                    while (true) {
                        boolean z = false;
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        SettingOption settingOption2 = (SettingOption) next;
                        if (recustomizeUiState.showAllApps || settingOption2.popular || profileSettings2.getServices().contains(settingOption2.optionId)) {
                            z = true;
                        }
                        if (z) {
                            arrayList.add(next);
                        }
                    }
                    final ArrayList list = arrayList;
                    final RecustomizeViewModel recustomizeViewModel2 = (RecustomizeViewModel) this.tertiary;
                    ChipScreens.ChipFlow(R.g_2.b(1200669970, new RecustomizeAppsContent(list, profileSettings2, recustomizeViewModel2, 0), composer2), composer2, 6);
                    // Counts catalog services left out of the list. Example: 40 services, 12 of
                    // them popular or already blocked, and showAllApps false gives size 28, which
                    // is passed to the formatted string. With showAllApps true the list holds all
                    // 40, size is 0, and the other string is used.
                    int size = BlocklistCatalog.blockedServices.size() - list.size();
                    // The toggle row is left out only when nothing is hidden and the full list is
                    // not showing, for instance when every service is popular or already blocked.
                    if (size > 0 || recustomizeUiState.showAllApps) {
                        s.c_2.a(composer2, androidx.compose.foundation.layout.c_2.c(V.l_2.a, 10));
                        String str2;
                        if (recustomizeUiState.showAllApps) {
                            composer2.U(-546070537);
                            str2 = T_2.A(2131558707, composer2);
                            composer2.p(false);
                        } else {
                            composer2.U(-546068220);
                            str2 = T_2.B(2131558708, new Object[]{size}, composer2);
                            composer2.p(false);
                        }
                        composer2.U(-546063750);
                        boolean zH = composer2.h(recustomizeViewModel2);
                        Object objK2 = composer2.K();
                        if (zH || objK2 == J.l_2.a) {
                            // The handler is a bound reference to toggleAllApps on this view
                            // model, rebuilt only when the view model check or the J.l_2.a
                            // sentinel calls for it.
                            objK2 = new BoundMethodReference(0, recustomizeViewModel2, RecustomizeViewModel.class, "toggleAllApps", "toggleAllApps()V", 0, 10);
                            composer2.e0(objK2);
                        }
                        composer2.p(false);
                        ChipScreens.ShowAllToggle(str2, recustomizeUiState.showAllApps, (kotlin.jvm.functions.Function0) objK2, composer2, 0);
                    }
                }
                return Unit.INSTANCE;
            default:
                J.p_2 composer3 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    // The two strings differ in colour, textPrimary then textSecondary, and in the
                    // field they take from the N1_2 returned by k(O1_2.a), h then l. Spacers of 2
                    // and 12 separate the strings and the content.
                    H1_2.b((String) this.primary, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((N1_2) composer3.k(O1_2.a)).h, composer3, 0, 0, 65530);
                    s.c_2.a(composer3, androidx.compose.foundation.layout.c_2.c(V.l_2.a, 2));
                    H1_2.b((String) this.secondary, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((N1_2) composer3.k(O1_2.a)).l, composer3, 0, 0, 65530);
                    s.c_2.a(composer3, androidx.compose.foundation.layout.c_2.c(V.l_2.a, 12));
                    ((R.b_2) this.tertiary).j(composer3, 0);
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
