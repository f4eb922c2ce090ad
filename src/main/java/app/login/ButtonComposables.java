/*
 * Builds two ComposableLambda holders once, at class load, each pairing a fixed integer key with a shared
 * content instance and false.
 */
package app.login;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonComposables {
    public static final Function2 primaryButton;
    public static final Function3 secondaryButton;

    static {
        PreviewButtonContent content;
        TextButtonContent textButton;

        content = PreviewButtonContent.INSTANCE_ONE;
        primaryButton = new ComposableLambdaImpl(1732231126, false, content);
        textButton = TextButtonContent.INSTANCE;
        secondaryButton = new ComposableLambdaImpl(-1717400007, false, textButton);
    }
}
