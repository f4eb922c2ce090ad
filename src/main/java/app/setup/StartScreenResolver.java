/*
 * Maps two boolean flags to a StartDestination. Each call to i makes a new instance, stores the
 * flags on it and evaluates it at once.
 */
package app.setup;

import E2.j_2;

import y2.z_2;

public final class StartScreenResolver extends j_2 implements L2.f_2 {
    public boolean loggedIn;
    public boolean onboarded;

    public StartScreenResolver(int arity, C2.d_2 completion) {
        super(arity, completion);
    }

    // Picks the start screen from the two flags.
    @Override
    public final Object invokeSuspend(Object result) {
        y2.a_2.e(result);
        // loggedIn wins over onboarded. (true, any) gives HOME, (false, true) gives LOGIN and
        // (false, false) gives ONBOARDING.
        return this.loggedIn ? StartDestination.HOME : this.onboarded ? StartDestination.LOGIN : StartDestination.ONBOARDING;
    }

    @Override
    public final Object i(Object loggedInArg, Object onboardedArg, Object completionArg) {
        // Both arguments must be non-null Booleans. Otherwise unboxing throws NullPointerException
        // or the cast throws ClassCastException.
        boolean booleanValue = ((Boolean) loggedInArg).booleanValue();
        boolean booleanValue2 = ((Boolean) onboardedArg).booleanValue();
        // A fresh instance keeps the shared template, built with a null completion, from being
        // changed between calls.
        StartScreenResolver startScreenResolver = new StartScreenResolver(3, (C2.d_2) completionArg);
        startScreenResolver.loggedIn = booleanValue;
        startScreenResolver.onboarded = booleanValue2;
        return startScreenResolver.invokeSuspend(z_2.a);
    }
}
