/*
 * Handle whose a() calls removeCallbacks on owner.f with the stored command, withdrawing that one
 * posted command.
 */
package app.handler;

import X2.I_2;
import X2.t0_2;

import Y2.e_2;

public final class RemoveCallbackHandle implements I_2 {
    public final e_2 owner;
    public final t0_2 command;

    public RemoveCallbackHandle(e_2 owner, t0_2 command) {
        this.owner = owner;
        this.command = command;
    }

    @Override
    public final void a() {
        owner.f.removeCallbacks(command);
    }
}
