/*
 * Two private fields of kotlinx.coroutines that the coroutine-library code in CallbackLambda
 * (kinds 0 and 1) reads; nothing public gives them, so they are read reflectively.
 */
package app.handler

import android.os.Handler

object CoroutineInternals {
    /** The Handler a HandlerContext (Dispatchers.Main; a class internal to the library) posts to. */
    @JvmStatic
    fun handler(context: Any): Handler =
        context.javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(context) as Handler

    /** The lock owner a waiter of MutexImpl.lock carries (MutexImpl.CancellableContinuationWithOwner.owner). */
    @JvmStatic
    fun owner(waiter: Any): Any? = waiter.javaClass.getDeclaredField("owner").apply { isAccessible = true }.get(waiter)
}
