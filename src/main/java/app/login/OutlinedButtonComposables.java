/*
 * Creates two ComposableLambda holders during class initialization from the second and third
 * PreviewButtonContent instances, each with its own fixed key and false.
 */
package app.login;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OutlinedButtonComposables {
    public static final Function2 label;
    public static final Function2 placeholder;

    static {
        PreviewButtonContent content;
        PreviewButtonContent secondContent;

        content = PreviewButtonContent.PHONE_LABEL;
        label = new ComposableLambdaImpl(2094482874, false, content);
        secondContent = PreviewButtonContent.PHONE_PLACEHOLDER;
        placeholder = new ComposableLambdaImpl(-2024156165, false, secondContent);
    }
}
