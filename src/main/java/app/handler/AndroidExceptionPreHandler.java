/*
 * Forwards coroutine exceptions to the thread's pre-handler. On first use it finds
 * getUncaughtExceptionPreHandler on Thread through reflection and caches that Method, or null, in
 * _preHandler. On every call it then invokes that Method statically and hands the exception and
 * the current thread to the handler it returns.
 */
package app.handler;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Coroutine exception handler that passes exceptions on to the thread's
 * uncaught-exception pre-handler on API 26 and 27.
 */
public final class AndroidExceptionPreHandler
        extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    /**
     * Cached {@code Thread.getUncaughtExceptionPreHandler} reflection handle;
     * {@link #_preHandler} starts as {@code this} so a real null can mean "looked up,
     * not available".
     */
    private volatile Object _preHandler = this;

    public AndroidExceptionPreHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(final CoroutineContext context, final Throwable exception) {
        if (Build.VERSION.SDK_INT < 26) return;
        if (Build.VERSION.SDK_INT >= 28) return;

        final Object cached = _preHandler;
        Method m;
        if (cached != this) {
            m = (Method) cached;
        } else {
            try {
                m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // Only a public static method is kept, because it is invoked below with a null
                // receiver; any other method caches null.
                if (!Modifier.isPublic(m.getModifiers())
                        || !Modifier.isStatic(m.getModifiers())) {
                    m = null;
                }
            } catch (final Throwable ignored) {
                // A failed lookup also caches null, so later exceptions skip reflection and are
                // simply not forwarded.
                m = null;
            }
            _preHandler = m;
        }
        final Object ph;
        try {
            ph = m != null ? m.invoke(null) : null;
        } catch (final Throwable thrown) {
            // Whatever invoke throws leaves this handler unchecked and unwrapped.
            throw sneakyThrow(thrown);
        }
        final Thread.UncaughtExceptionHandler preHandler =
                ph instanceof Thread.UncaughtExceptionHandler
                        ? (Thread.UncaughtExceptionHandler) ph
                        : null;
        // A null result, or one that is not an UncaughtExceptionHandler, means the exception is
        // dropped silently.
        if (preHandler != null) {
            preHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
