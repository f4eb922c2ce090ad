/*
 * Suspending two-argument block that calls SetupGuideScreen.resolveGuide for a fixed guide id and
 * returns null instead of propagating a throwable. invoke first builds a fresh one through create,
 * which stores the receiver as scope, and then runs it once with the unit value.
 */
package app.setup2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/** Suspend block that resolves {@link #guideId}; yields null when that throws. */
public final class GuideLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final String guideId;

    public GuideLoadCoroutine(String guideId, kotlin.coroutines.Continuation continuation) {
        this.guideId = guideId;
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GuideLoadCoroutine guideLoadCoroutine = new GuideLoadCoroutine(this.guideId, continuation);
        guideLoadCoroutine.scope = obj;
        return guideLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String guideId = this.guideId;
        Object result;
        try {
            result = SetupGuideScreen.resolveGuide(guideId);
        } catch (Throwable th) {
            // A caught throwable is wrapped by createFailure rather than rethrown, so resolution
            // failures never escape this block.
            result = kotlin.ResultKt.createFailure(th);
        }
        // Any result of type Result.Failure is replaced by null, so the caller receives either the
        // resolved value or null.
        return result instanceof kotlin.Result.Failure ? null : result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GuideLoadCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }
}
