/*
 * No-argument action whose kind picks what it does to the shared state: clear or set a boolean,
 * toggle it, reset it to null, or report step progress.
 */
package app.login;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.catalog.StepProgress;

import kotlin.Unit;

public final class StateSetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                Boolean f = Boolean.FALSE;
                this.state.setValue(f);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean t = Boolean.TRUE;
                this.state.setValue(t);
                return Unit.INSTANCE;
            }
            case 2: {
                State progress = this.state;
                // Returns a Float rather than Unit: for index 2 and a count of 5 this is 3 / 5 =
                // 0.6, so index count - 1 gives 1.0.
                return (((StepProgress) progress.getValue()).index + 1.0F) / ((StepProgress) progress.getValue()).count();
            }
            case 3: {
                this.state.setValue(!(Boolean)this.state.getValue());
                return Unit.INSTANCE;
            }
        }
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
