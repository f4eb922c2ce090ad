/*
 * Suspending two-argument block that calls SetupGuideScreen.resolveGuide for a fixed guide id and
 * returns null instead of propagating a throwable. j first builds a fresh instance through create,
 * which stores the receiver as scope, and then runs it once with the unit value.
 */
package app.setup2;

import X2.x_2;

import y2.z_2;

/** Suspend block that resolves {@link #guideId}; yields null when that throws. */
public final class GuideLoadCoroutine extends E2.j_2 implements L2.e_2 {
    public Object scope;
    public final String guideId;

    public GuideLoadCoroutine(String guideId, C2.d_2 continuation) {
        this.guideId = guideId;
        super(2, continuation);
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        GuideLoadCoroutine guideLoadCoroutine = new GuideLoadCoroutine(this.guideId, continuation);
        guideLoadCoroutine.scope = obj;
        return guideLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y2.a_2.e(obj);
        x_2 coroutineScope = (x_2) this.scope;
        String guideId = this.guideId;
        Object result;
        try {
            result = SetupGuideScreen.resolveGuide(guideId);
        } catch (Throwable th) {
            // A caught throwable is wrapped by y2.a_2.b rather than rethrown, so resolution
            // failures never escape this block.
            result = y2.a_2.b(th);
        }
        // Any result of type y2.l_2 is replaced by null, so the caller receives either the
        // resolved value or null.
        return result instanceof y2.l_2 ? null : result;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((GuideLoadCoroutine) create((x_2) obj, (C2.d_2) obj2))
                .invokeSuspend(z_2.a);
    }
}
