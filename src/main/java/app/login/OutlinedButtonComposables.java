/*
 * Creates two ComposableLambda holders during class initialization from the second and third
 * PreviewButtonContent instances, each with its own fixed key and false.
 */
package app.login;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OutlinedButtonComposables {
    public static final Function2 primaryButton;
    public static final Function2 secondaryButton;

    static {
        PreviewButtonContent content;
        PreviewButtonContent secondContent;

        content = PreviewButtonContent.INSTANCE_TWO;
        primaryButton = new ComposableLambdaImpl(2094482874, false, content);
        secondContent = PreviewButtonContent.INSTANCE_THREE;
        secondaryButton = new ComposableLambdaImpl(-2024156165, false, secondContent);
    }
}
