/*
 * Action with no arguments that reads a state holder and passes a string to callback. Mode 0, from
 * the two-argument constructor, sends the profile name from the current UiState. Other modes send
 * the current text and then reset the state to an empty string.
 */
package app.icons;

import J.d0_2;

import app.model.ProfileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldStateEffect implements Function0 {
    public final Function1 callback;
    public final int mode;
    public final d0_2 state;

    public TextFieldStateEffect(d0_2 state, Function1 callback) {
        this.mode = 0;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                d0_2 mutableStateFlow = this.state;
                // The value is cast to UiState. When profile is null, callback is never called.
                ProfileItem profile = ((UiState) mutableStateFlow.getValue()).profile;
                if (profile != null) {
                    String name = profile.name;

                    this.callback.invoke(name);
                }
                return Unit.INSTANCE;
            case 1:
                d0_2 mutableState = this.state;
                String str = (String) mutableState.getValue();
                // The callback receives the text before it is cleared. Mode 1 and the default
                // branch do exactly the same thing.
                this.callback.invoke(str);

                mutableState.setValue("");
                return Unit.INSTANCE;
            default:
                d0_2 mutableState2 = this.state;
                String str2 = (String) mutableState2.getValue();
                this.callback.invoke(str2);

                mutableState2.setValue("");
                return Unit.INSTANCE;
        }
    }

    public TextFieldStateEffect(Function1 callback, d0_2 mutableState, int i) {
        this.mode = i;
        this.callback = callback;
        this.state = mutableState;
    }
}
