/*
 * Merges the latest SettingsSnapshot into the current SettingsUiState as a three-argument
 * coroutine body taking a snapshot, a state and a continuation. invoke makes a fresh reducer per
 * call, fills its two fields and runs invokeSuspend at once, returning the new state without
 * suspending.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SettingsStateReducer extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public SettingsSnapshot snapshot;
    public SettingsUiState state;

    public SettingsStateReducer(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object snapshotArg, Object stateArg, Object continuationArg) {
        SettingsSnapshot settingsSnapshot = (SettingsSnapshot) snapshotArg;
        SettingsUiState settingsUiState = (SettingsUiState) stateArg;
        Continuation continuation = (Continuation) continuationArg;
        // Arity 3 counts the two inputs plus the continuation.
        SettingsStateReducer settingsStateReducer = new SettingsStateReducer(3, continuation);
        settingsStateReducer.snapshot = settingsSnapshot;
        settingsStateReducer.state = settingsUiState;
        return settingsStateReducer.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Mask 16268 is 8192+4096+2048+1024+512+256+128+8+4, which leaves bits 1, 2, 16, 32 and 64
        // clear, so every false or null argument apart from the snapshot values is ignored in
        // favour of the current state; a null snapshot throws on the first field read.
        SettingsSnapshot settingsSnapshot = this.snapshot;
        // Account, protection, locked, profiles and selection come from the snapshot; the rest is kept from the current state.
        return SettingsUiState.copy(
            this.state,
            settingsSnapshot.account,
            settingsSnapshot.protection,
            false,
            false,
            settingsSnapshot.locked,
            settingsSnapshot.profiles,
            settingsSnapshot.selected,
            false,
            false,
            null,
            null,
            false,
            null,
            16268
        );
    }
}
