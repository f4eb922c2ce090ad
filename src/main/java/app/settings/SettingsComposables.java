/*
 * Holds the settings screen's nine shared content objects, each a ComposableLambda built once at class load
 * from a fixed int key, one of the ScreenBodyContent or TextButtonContent instances, and false.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.compose.SharedComposableLambda;

public abstract class SettingsComposables {
    public static final ComposableLambda bodyComposable = new SharedComposableLambda(1278763781, ScreenBodyContent.bodyInstance, false);
    public static final ComposableLambda primaryButtonComposable = new SharedComposableLambda(1053748016, TextButtonContent.primaryInstance, false);
    public static final ComposableLambda secondaryButtonComposable = new SharedComposableLambda(-606228804, TextButtonContent.secondaryInstance, false);
    public static final ComposableLambda tertiaryButtonComposable = new SharedComposableLambda(-133889158, TextButtonContent.tertiaryInstance, false);
    public static final ComposableLambda infoComposable = new SharedComposableLambda(-1385850155, ScreenBodyContent.labelInstance, false);
    public static final ComposableLambda warningComposable = new SharedComposableLambda(-1149680332, ScreenBodyContent.secondaryInstance, false);
    public static final ComposableLambda confirmButtonContent = new SharedComposableLambda(713735775, TextButtonContent.confirmInstance, false);
    public static final ComposableLambda cancelButtonContent = new SharedComposableLambda(-903704675, TextButtonContent.cancelInstance, false);
    /**
     * Wraps mode 3 of ScreenBodyContent, which that class handles in its default branch.
     */
    public static final ComposableLambda closeComposable = new SharedComposableLambda(-968982984, ScreenBodyContent.fourthInstance, false);
}
