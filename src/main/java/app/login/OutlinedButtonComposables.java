/*
 * Creates two b_2 holders during class initialization from the second and third
 * PreviewButtonContent instances, each with its own fixed key and false.
 */
package app.login;

import R.b_2;

public abstract class OutlinedButtonComposables {
    public static final b_2 primaryButton;
    public static final b_2 secondaryButton;

    static {
        PreviewButtonContent content;
        PreviewButtonContent secondContent;

        content = PreviewButtonContent.INSTANCE_TWO;
        primaryButton = new b_2(2094482874, content, false);
        secondContent = PreviewButtonContent.INSTANCE_THREE;
        secondaryButton = new b_2(-2024156165, secondContent, false);
    }
}
