/*
 * Dispatches one Function2 call to one of twelve composables chosen by kind, using three untyped
 * slots, first, second and third, whose meaning changes per kind. Each branch casts the slots to
 * the types its composable needs, so a kind paired with mismatched arguments fails with
 * ClassCastException only when composed, not at construction. Kinds 0, 2 and 4 read first, second,
 * third, matching the callback constructor's order, while the other kinds read third, first,
 * second, matching the Object constructor.
 */
package app.icons;

import accessibility.ServiceRows;
import app.blocking.RecustomizeUiState;
import app.blocking.RecustomizeViewModel;
import app.screens.DomainScreens;
import app.filter.AppFilter;
import app.login.Country;
import app.login.LoginViewModel;
import app.render.AuthScreens;
import app.render.ChipScreens;
import app.setup2.SetupScreensKt;

import com.torrolin.protect.domain.model.ProfileSettings;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogComposable implements Function2 {
    public final int kind;
    /**
     * These slots carry no fixed type; the branch for the chosen kind decides their casts, as in
     * kind 5, which reads all three as String.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Stores the two callbacks in first and second and viewModel in third, with flags and kind kept as
     * passed in.
     */
    public DialogComposable(Function0 first, Function0 second, ViewModel viewModel, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = viewModel;
        this.flags = flags;
    }

    // kind selects which composable is invoked with the stored arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // Kinds 0 to 10 map to specific composables and any other value goes to
        // SetupScreensKt.StyledText; whether a branch calls intValue or getClass, a null second
        // argument throws NullPointerException.
        switch (kind) {
            case 0: {
                    integer.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Kind 0 expects third to hold a VpnUiState and first and second the two
                    // callbacks.
                    DomainScreens.ProtectionSwitch((VpnUiState) this.third, (Function0) this.first, (Function0) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1: {
                    integer.getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ServiceRows.ServiceRow((String) this.third, (Function0) this.first, (Function2) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2: {
                    integer.getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AuthScreens.LoginContent((Function0) this.first, (Function0) this.second, (LoginViewModel) this.third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3: {
                    integer.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // second is cast to Function1 here rather than Function0, so for kind 3 it must be
                    // a Function1.
                    ChipScreens.CountryPickerSheet((Country) this.third, (Function0) this.first, (Function1) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4: {
                    integer.getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ServiceRows.ServiceSwitch((Function0) this.first, (Function0) this.second, (AppFilter) this.third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5: {
                    integer.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // All three slots are strings, passed as third, first, second, which are the
                    // Object constructor's first, second and third arguments.
                    DomainScreens.NoticeCard((String) this.third, (String) this.first, (String) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6: {
                    integer.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Matches the four-argument constructor, which puts the string in second and
                    // the callback in first, so NavigationRow still receives image, string,
                    // callback.
                    DomainScreens.NavigationRow((ImageVector) this.third, (String) this.second, (Function0) this.first, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7: {
                    integer.getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ChipScreens.RecustomizeScreen((String) this.third, (Function0) this.first, (RecustomizeViewModel) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 8: {
                    integer.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Both state holders travel in the callback slots here: the RecustomizeUiState
                    // in first and the RecustomizeViewModel in second.
                    ChipScreens.AppsCard((ProfileSettings) this.third, (RecustomizeUiState) this.first, (RecustomizeViewModel) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 9: {
                    integer.getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ChipScreens.SectionCard((String) this.third, (String) this.first, (Function2) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 10: {
                    integer.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // third is cast to a raw List and first to a raw Set, so their element types
                    // are not checked at this point.
                    SetupScreensKt.GuideList((List) this.third, (Set) this.first, (Function1) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            default: {
                    integer.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Fallback for every kind above 10 and for negatives; second is cast to
                    // TextStyle.
                    SetupScreensKt.StyledText((String) this.third, (Map) this.first, (TextStyle) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores its arguments in third, first, second order, so new DialogComposable(a, b, c, i, k)
     * hands a, b, c to the composable in that same order for every kind except 0, 2 and 4.
     */
    public DialogComposable(Object third, Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Always produces kind 6, placing the string in second and the callback in first.
     */
    public DialogComposable(ImageVector icon, String label, Function0 onClick, int flags) {
        this.kind = 6;
        this.third = icon;
        this.second = label;
        this.first = onClick;
        this.flags = flags;
    }
}
