/*
 * Builds two b_2 holders once, at class load, each pairing a fixed integer key with a shared
 * content instance and false.
 */
package app.login;

import R.b_2;

public abstract class ButtonComposables {
    public static final b_2 primaryButton;
    public static final b_2 secondaryButton;

    static {
        PreviewButtonContent content;
        TextButtonContent textButton;

        content = PreviewButtonContent.INSTANCE_ONE;
        primaryButton = new b_2(1732231126, content, false);
        textButton = TextButtonContent.INSTANCE;
        secondaryButton = new b_2(-1717400007, textButton, false);
    }
}
