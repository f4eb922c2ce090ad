/*
 * Builds two ComposableLambda holders once, at class load, each pairing a fixed integer key with a shared
 * content instance and false.
 */
package app.login;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonComposables {
    public static final Function2 passwordLabel;
    public static final Function3 createAccountText;

    static {
        PreviewButtonContent content;
        TextButtonContent createAccount;

        content = PreviewButtonContent.PASSWORD_LABEL;
        passwordLabel = new ComposableLambdaImpl(1732231126, false, content);
        createAccount = TextButtonContent.INSTANCE;
        createAccountText = new ComposableLambdaImpl(-1717400007, false, createAccount);
    }
}
