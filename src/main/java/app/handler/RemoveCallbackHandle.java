/*
 * Handle whose dispose() calls removeCallbacks on owner with the stored command, withdrawing that one
 * posted command.
 * kotlinx.coroutines' HandlerContext keeps its Handler private, so this copy of its
 * invokeOnTimeout handle holds the Handler itself.
 */
package app.handler;

import kotlinx.coroutines.DisposableHandle;
import java.lang.Runnable;

import android.os.Handler;

public final class RemoveCallbackHandle implements DisposableHandle {
    public final Handler owner;
    public final Runnable command;

    public RemoveCallbackHandle(Handler owner, Runnable command) {
        this.owner = owner;
        this.command = command;
    }

    @Override
    public final void dispose() {
        owner.removeCallbacks(command);
    }
}
