/*
 * Forwards the questionnaire's three callbacks and its view model to DomainScreens.QuestionnaireScreen each time
 * it is invoked with a composer and an Integer. Both values of mode make the same call with the
 * same arguments, so mode does not change what is drawn.
 */
package app.catalog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.screens.DomainScreens;

public final class ComposeActionLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final DomainViewModel viewModel;
    public final int flags;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function0 onLogin;
    public final kotlin.jvm.functions.Function0 onBack;

    /**
     * Arguments come in a different order from the fields: the three callbacks first, then view
     * model and flags, and mode last.
     */
    public ComposeActionLambda(kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function0 onLogin, kotlin.jvm.functions.Function0 onBack, DomainViewModel viewModel, int flags, int mode) {
        this.mode = mode;
        this.onDone = onDone;
        this.onLogin = onLogin;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The stored flags with bit 0 set go through updateChangedFlags, and the result becomes
                // QuestionnaireScreen's last argument. The second argument is only cast to Integer, so
                // any other type throws ClassCastException.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DomainViewModel viewModel = this.viewModel;
                DomainScreens.QuestionnaireScreen(onDone, onLogin, this.onBack, viewModel, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                kotlin.jvm.functions.Function0 onBack = this.onBack;
                DomainViewModel viewModel = this.viewModel;
                DomainScreens.QuestionnaireScreen(onDone, onLogin, onBack, viewModel, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
