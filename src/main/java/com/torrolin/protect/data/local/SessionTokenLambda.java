/*
 * Suspend block that reads the session token from a preferences editor and either reports it
 * through tokenRef or saves defaultToken. create copies tokenRef and defaultToken into a fresh
 * instance bound to the editor.
 */
package com.torrolin.protect.data.local;

public final class SessionTokenLambda extends E2.j_2
        implements L2.e_2 {

    public Object editor;
    public final M2.v_2 tokenRef;
    public final String defaultToken;

    public SessionTokenLambda(M2.v_2 tokenRef, String defaultToken, C2.d_2 continuation) {
        super(2, continuation);
        this.tokenRef = tokenRef;
        this.defaultToken = defaultToken;
    }

    @Override 
    public final C2.d_2 create(Object obj, C2.d_2 completion) {
        SessionTokenLambda lambda =
                new SessionTokenLambda(this.tokenRef, this.defaultToken, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        y2.a_2.e(obj);
        l1.b_2 editor = (l1.b_2) this.editor;
        ProtectionStore.companion().getClass();
        l1.d_2 key = ProtectionStore.sessionTokenKey;
        String value = (String) editor.c(key);
        // Hand back the stored value, or store the default when none exists yet.
        if (value != null) {
            // Example: with token abc stored, tokenRef.d becomes abc and nothing is written; with
            // none stored, defaultToken is written and tokenRef.d is left as the caller set it.
            this.tokenRef.d = value;
        } else {
            ProtectionStore.companion().getClass();
            editor.e(key, this.defaultToken);
        }
        return y2.z_2.a;
    }

    @Override 
    public final Object j(Object obj, Object obj2) {
        return ((SessionTokenLambda) create(obj, (C2.d_2) obj2)).invokeSuspend(y2.z_2.a);
    }

}
