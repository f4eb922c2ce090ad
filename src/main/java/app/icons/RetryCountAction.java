/*
 * Action with no arguments and two modes. Mode 0 returns value divided by the owner's size() as a
 * Float. Any other mode toggles an MutableIntState holder between value and -1.
 */
package app.icons;

import androidx.compose.runtime.MutableIntState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryCountAction implements Function0 {
    public final int mode;
    public final Object owner;
    public final int value;

    public RetryCountAction(int value, int mode, Object owner) {
        this.mode = mode;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // With value 3 and size() of 4 this gives 0.75. With size() of 0, float division gives
                // NaN for value 0 and Infinity otherwise, without throwing.
                return Float.valueOf((float) this.value / ((List) this.owner).size());
            default:
                MutableIntState selected = (MutableIntState) this.owner;
                // Selecting the value that is already held clears it to -1. Any other held value,
                // -1 included, is replaced by value.
                selected.setIntValue(selected.getIntValue() == this.value ? -1 : this.value);
                return Unit.INSTANCE;
        }
    }
}
