/*
 * Maps two boolean flags to a StartDestination. Each invoke makes a new instance, stores the
 * flags on it and evaluates it at once.
 */
package app.setup;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class StartScreenResolver extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public boolean loggedIn;
    public boolean onboarded;

    public StartScreenResolver(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    // Picks the start screen from the two flags.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // loggedIn wins over onboarded. (true, any) gives HOME, (false, true) gives LOGIN and
        // (false, false) gives ONBOARDING.
        return this.loggedIn ? StartDestination.HOME : this.onboarded ? StartDestination.LOGIN : StartDestination.ONBOARDING;
    }

    @Override
    public final Object invoke(Object loggedInArg, Object onboardedArg, Object completionArg) {
        // Both arguments must be non-null Booleans. Otherwise unboxing throws NullPointerException
        // or the cast throws ClassCastException.
        boolean loggedIn = ((Boolean) loggedInArg).booleanValue();
        boolean onboarded = ((Boolean) onboardedArg).booleanValue();
        // A fresh instance keeps the shared template, built with a null completion, from being
        // changed between calls.
        StartScreenResolver startScreenResolver = new StartScreenResolver(3, (kotlin.coroutines.Continuation) completionArg);
        startScreenResolver.loggedIn = loggedIn;
        startScreenResolver.onboarded = onboarded;
        return startScreenResolver.invokeSuspend(Unit.INSTANCE);
    }
}
