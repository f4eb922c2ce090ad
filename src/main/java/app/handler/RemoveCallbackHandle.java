/*
 * Handle whose dispose() calls removeCallbacks on owner.handler with the stored command, withdrawing that one
 * posted command.
 */
package app.handler;

import kotlinx.coroutines.DisposableHandle;
import java.lang.Runnable;

import kotlinx.coroutines.android.HandlerContext;

public final class RemoveCallbackHandle implements DisposableHandle {
    public final HandlerContext owner;
    public final Runnable command;

    public RemoveCallbackHandle(HandlerContext owner, Runnable command) {
        this.owner = owner;
        this.command = command;
    }

    @Override
    public final void dispose() {
        owner.handler.removeCallbacks(command);
    }
}
