/*
 * One-argument callback whose kind selects its behavior: kind 0 forwards a chosen Country and sets
 * the shared flag to false, while every other kind forwards the current text of the input state
 * and then clears it.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;

public final class KeyboardActionHandler implements Function1 {
    public final int kind;
    public final Function1 onSubmit;
    /**
     * Holds a Boolean for kind 0 and a String for the other kinds.
     */
    public final MutableState input;


    public KeyboardActionHandler(Function1 onSubmit, MutableState input, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.input = input;
    }

    @Override
    public final Object invoke(Object arg){
        switch (this.kind) {
            case 0: {
                Country country = (Country)arg;
                Intrinsics.checkNotNullParameter(country, "it");
                this.onSubmit.invoke(country);
                this.input.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                KeyboardActionScope scope = (KeyboardActionScope)arg;
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                MutableState state = this.input;
                String text = (String) state.getValue();
                // The value is read before the reset, so onSubmit sees the typed text rather than
                // the empty string.
                this.onSubmit.invoke(text);
                state.setValue("");
                return Unit.INSTANCE;
            }
        }
        KeyboardActionScope scope = (KeyboardActionScope)arg;
        Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
        MutableState state = this.input;
        String text = (String) state.getValue();
        this.onSubmit.invoke(text);
        state.setValue("");
        return Unit.INSTANCE;
    }

}
