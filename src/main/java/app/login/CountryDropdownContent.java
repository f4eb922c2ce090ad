/*
 * Composable body that draws the country chip inside the phone field. It passes the country, the
 * enabled flag and a remembered click callback built around the shared state holder.
 * PhoneInputField wraps an instance of it as slot content.
 */
package app.login;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.ui.compose.UiNodes;

import app.render.ChipScreens;

import kotlin.Unit;

public final class CountryDropdownContent implements kotlin.jvm.functions.Function2 {
    public final Country country;
    public final boolean enabled;
    public final MutableState state;

    public CountryDropdownContent(Country country, boolean enabled, MutableState state) {
        this.country = country;
        this.enabled = enabled;
        this.state = state;
    }

    public final Object invoke(Object obj, Object changed) {
        final Composer composer = (Composer) obj;
        // When the low two bits of changed equal 2 and composer.getSkipping() is true, only skipToGroupEnd() runs, so no
        // chip is emitted and the cached callback is left untouched.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(355177027);
            // The remembered click callback is recreated whenever the state changes
            boolean stateChanged = composer.changed(this.state);
            Object object = composer.rememberedValue();
            if (stateChanged || object == UiNodes.EMPTY) {
                object = new StateSetter(this.state, 1);
                composer.updateRememberedValue(object);
            }
            composer.endReplaceGroup();
            ChipScreens.CountryRow(this.country, this.enabled, (kotlin.jvm.functions.Function0) object, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
