/*
 * Action with no arguments that reads a state holder and passes a string to callback. Mode 0, from
 * the two-argument constructor, sends the profile id from the current VpnUiState. Other modes send
 * the current text and then reset the state to an empty string.
 * Home opens the customisation of the profile with mode 0's id.
 */
package app.icons;

import androidx.compose.runtime.MutableState;

import app.vpn.model.ProfileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldStateEffect implements Function0 {
    public final Function1 callback;
    public final int mode;
    public final MutableState state;

    public TextFieldStateEffect(MutableState state, Function1 callback) {
        this.mode = 0;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState uiState = this.state;
                // The value is cast to VpnUiState. When profile is null, callback is never called.
                ProfileItem profile = ((VpnUiState) uiState.getValue()).profile;
                if (profile != null) {
                    String id = profile.getProfileId();

                    this.callback.invoke(id);
                }
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.state;
                String text = (String) mutableState.getValue();
                // The callback receives the text before it is cleared. Mode 1 and the default
                // branch do exactly the same thing.
                this.callback.invoke(text);

                mutableState.setValue("");
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.state;
                String text2 = (String) mutableState2.getValue();
                this.callback.invoke(text2);

                mutableState2.setValue("");
                return Unit.INSTANCE;
        }
    }

    public TextFieldStateEffect(Function1 callback, MutableState state, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.state = state;
    }
}
