/*
 * Composable body that draws the country chip inside the phone field. It passes the country, the
 * enabled flag and a remembered click callback built around the shared state holder.
 * PhoneInputField wraps an instance of it as slot content.
 */
package app.login;

import J.d0_2;
import J.p_2;

import app.render.ChipScreens;

import kotlin.Unit;

public final class CountryDropdownContent implements kotlin.jvm.functions.Function2 {
    public final Country country;
    public final boolean enabled;
    public final d0_2 state;

    public CountryDropdownContent(Country country, boolean enabled, d0_2 state) {
        this.country = country;
        this.enabled = enabled;
        this.state = state;
    }

    public final Object invoke(Object obj, Object changed) {
        final p_2 composer = (p_2) obj;
        // When the low two bits of changed equal 2 and composer.B() is true, only P() runs, so no
        // chip is emitted and the cached callback is left untouched.
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.U(355177027);
            // The remembered click callback is recreated whenever the state changes
            boolean stateChanged = composer.f(this.state);
            Object object = composer.K();
            if (stateChanged || object == J.l_2.a) {
                object = new StateSetter(this.state, 1);
                composer.e0(object);
            }
            composer.p(false);
            ChipScreens.countryChip(this.country, this.enabled, (kotlin.jvm.functions.Function0) object, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
