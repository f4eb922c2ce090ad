/*
 * Combines five separate inputs into one SettingsSnapshot as a six-argument coroutine body whose
 * last argument is the continuation. Each invoke builds a fresh collector, stores the inputs in
 * its fields and runs invokeSuspend at once. The fields are therefore read only after they are
 * set, and an instance is never shared between calls. The body never suspends and returns the
 * snapshot directly.
 */
package app.settings;

import com.torrolin.protect.domain.model.Account;
import app.vpn.model.ProfileItem;
import app.vpn.model.ProtectionState;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class SnapshotCollector extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public Account account;
    public ProtectionState protection;
    public boolean locked;
    public List profiles;
    public ProfileItem selected;

    public SnapshotCollector(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object accountArg, Object protectionArg, Object lockedArg, Object profilesArg, Object selectedArg, Object continuationArg) {
        Account accountState = (Account) accountArg;
        ProtectionState protectionState = (ProtectionState) protectionArg;
        // Unboxing throws if the third input is null, and each cast throws ClassCastException on a
        // value of the wrong type.
        boolean locked = ((Boolean) lockedArg).booleanValue();
        List profiles = (List) profilesArg;
        ProfileItem selected = (ProfileItem) selectedArg;
        Continuation continuation = (Continuation) continuationArg;
        
        SnapshotCollector snapshotCollector = new SnapshotCollector(continuation);
        snapshotCollector.account = accountState;
        snapshotCollector.protection = protectionState;
        snapshotCollector.locked = locked;
        snapshotCollector.profiles = profiles;
        snapshotCollector.selected = selected;
        
        return snapshotCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Account accountState = this.account;
        ProtectionState protectionState = this.protection;
        boolean locked = this.locked;
        List profiles = this.profiles;
        ProfileItem selected = this.selected;
        
        // The SettingsSnapshot constructor throws here if protection or profiles arrived as null.
        return new SettingsSnapshot(accountState, protectionState, locked, profiles, selected);
    }
}
