/*
 * Receives flow values on behalf of one AppGuard and branches on the kind fixed at construction.
 * Only kind 0 changes guard state; the other kinds return Unit without using the value.
 */
package app.guard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Collects values for the guard; kind 0 stores the protection flag, other kinds only touch the owner.
public final class ProtectionFlagCollector implements FlowCollector {

    public final int kind;
    public final AppGuard owner;

    public ProtectionFlagCollector(AppGuard appGuard, int kind) {
        this.kind = kind;
        this.owner = appGuard;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The value must be a Boolean. Another type fails the cast, and null fails on
                // unboxing.
                this.owner.protectionEnabled = ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                // getClass() is called only so that it throws when owner is null. The emitted
                // value is dropped.
                this.owner.getClass();
                return Unit.INSTANCE;
        }
    }
}
