/*
 * Chooses between two string resources for a text label, based on whether the captured request
 * state is ReleaseRequestState.Request, and draws it through TextKt.text. The mode selects which pair
 * of resources is used: 0 has its own pair, and every other value shares the second pair.
 */
package app.settings;

import app.ui.TextKt;
import androidx.compose.runtime.Composer;
import app.ui.compose.ComposerCallsKt;
import com.torrolin.protect.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReleaseLabelContent implements Function2 {
    public final int mode;
    /**
     * Fixed at construction, so the label changes only when a new instance is built with a
     * different state.
     */
    public final ReleaseRequestState requestState;

    public ReleaseLabelContent(ReleaseRequestState requestState, int mode) {
        this.mode = mode;
        this.requestState = requestState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !c.getSkipping()) {
                    ReleaseRequestState state = ReleaseRequestState.Request;
                    // Only the Request value selects the first id; Finish, null or any other state
                    // all get the second.
                    int i = requestState == state ? R.string.stop_request_title : R.string.stop_finish;
                    TextKt.text(ComposerCallsKt.stringResource(i, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !c.getSkipping()) {
                    ReleaseRequestState state = ReleaseRequestState.Request;
                    int i = requestState == state ? R.string.stop_request_text : R.string.stop_finish_text;
                    TextKt.text(ComposerCallsKt.stringResource(i, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
