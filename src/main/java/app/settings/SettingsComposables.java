/*
 * Holds the settings screen's nine shared content objects, each a b_2 built once at class load
 * from a fixed int key, one of the ScreenBodyContent or TextButtonContent instances, and false.
 */
package app.settings;

import R.b_2;

public abstract class SettingsComposables {
    public static final b_2 bodyComposable = new b_2(1278763781, ScreenBodyContent.bodyInstance, false);
    public static final b_2 primaryButtonComposable = new b_2(1053748016, TextButtonContent.primaryInstance, false);
    public static final b_2 secondaryButtonComposable = new b_2(-606228804, TextButtonContent.secondaryInstance, false);
    public static final b_2 tertiaryButtonComposable = new b_2(-133889158, TextButtonContent.tertiaryInstance, false);
    public static final b_2 infoComposable = new b_2(-1385850155, ScreenBodyContent.labelInstance, false);
    public static final b_2 warningComposable = new b_2(-1149680332, ScreenBodyContent.secondaryInstance, false);
    public static final b_2 confirmButtonComposable = new b_2(713735775, TextButtonContent.confirmInstance, false);
    public static final b_2 cancelButtonComposable = new b_2(-903704675, TextButtonContent.cancelInstance, false);
    /**
     * Wraps mode 3 of ScreenBodyContent, which that class handles in its default branch.
     */
    public static final b_2 closeComposable = new b_2(-968982984, ScreenBodyContent.fourthInstance, false);
}
