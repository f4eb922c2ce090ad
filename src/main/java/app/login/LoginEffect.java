/*
 * Suspend lambda that, when run, reads the current LoginUiState from the shared state holder and
 * calls onSignedIn only if signedIn is true. create copies the two captured values into a fresh
 * instance bound to the given completion, and invoke builds such a copy and runs its body at once.
 */
package app.login;

import E2.SuspendLambda;

import J.MutableState;

import L2.Function2;

import X2.x_2;

import y2.Unit;

public final class LoginEffect extends SuspendLambda implements Function2 {
    public final L2.Function0 onSignedIn;
    public final MutableState state;


    public LoginEffect(L2.Function0 onSignedIn, MutableState state, C2.d_2 completion) {
        this.onSignedIn = onSignedIn;
        this.state = state;
        super(2, completion);
    }

    @Override
    public final C2.d_2 create(Object value, C2.d_2 completion) {
        MutableState stateHolder;
        stateHolder = this.state;
        return new LoginEffect(this.onSignedIn, stateHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = Unit.a;
        y2.a_2.e(result);
        if(((LoginUiState)this.state.getValue()).signedIn) {
            this.onSignedIn.invoke();
        }
        return obj;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is cast but otherwise unused.
        LoginEffect effect = (LoginEffect) create((x_2) scope, (C2.d_2) completion);
        Unit unit = Unit.a;
        effect.invokeSuspend(unit);
        return unit;
    }
}
