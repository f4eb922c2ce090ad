/*
 * Deferred call to one of four row or card composables, each taking a target, an enabled flag, an
 * action, a Composer and flags. kind decides which one runs and how target is cast; every branch
 * passes the stored change value with bit 0 set through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.login;

import com.torrolin.protect.domain.model.SetupGuide;

import app.catalog.QuestionnaireOption;

import app.screens.DomainScreens;

import app.render.ChipScreens;

import app.setup2.SetupScreensKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    /**
     * Its runtime type must match kind: Country for 0, QuestionnaireOption for 1, String for 2 and
     * SetupGuide for any other value, or the cast in invoke throws ClassCastException.
     */
    public final Object target;
    public final boolean enabled;
    public final Function0 action;
    public final int changed;

    public ComposableWrapper(Object target, boolean enabled, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int n = this.changed;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch (this.kind) {
            case 0: {
                Country country = (Country)this.target;
                n |= 1;
                n = RecomposeScopeImplKt.updateChangedFlags(n);
                ChipScreens.CountryRow(country, this.enabled, this.action, composer, n);
                return Unit.INSTANCE;
            }
            case 1: {
                n = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                DomainScreens.AudienceOptionRow((QuestionnaireOption)this.target, this.enabled, this.action, composer, n);
                return Unit.INSTANCE;
            }
            case 2: {
                n = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                ChipScreens.SelectableChip((String)this.target, this.enabled, this.action, composer, n);
                return Unit.INSTANCE;
            }

        }
        // Any kind other than 0, 1 or 2 lands here; kind 7, for instance, renders a
        // DeviceCard.
        n = RecomposeScopeImplKt.updateChangedFlags(n | 1);
        SetupScreensKt.DeviceCard((SetupGuide)this.target, this.enabled, this.action, composer, n);
        return Unit.INSTANCE;
    }
}
