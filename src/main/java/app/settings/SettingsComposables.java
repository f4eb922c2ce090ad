/*
 * Holds the settings screen's nine shared content objects, each a ComposableLambda built once at class load
 * from a fixed int key, one of the ScreenBodyContent or TextButtonContent instances, and false.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.compose.SharedComposableLambda;

public abstract class SettingsComposables {
    public static final ComposableLambda signOutIcon = new SharedComposableLambda(1278763781, ScreenBodyContent.warningIconInstance, false);
    public static final ComposableLambda releaseCancelButtonText = new SharedComposableLambda(1053748016, TextButtonContent.releaseCancelInstance, false);
    public static final ComposableLambda pickerCloseButtonText = new SharedComposableLambda(-606228804, TextButtonContent.pickerCloseInstance, false);
    public static final ComposableLambda signOutCancelButtonText = new SharedComposableLambda(-133889158, TextButtonContent.signOutCancelInstance, false);
    public static final ComposableLambda signOutTitle = new SharedComposableLambda(-1385850155, ScreenBodyContent.signOutTitleInstance, false);
    public static final ComposableLambda signOutText = new SharedComposableLambda(-1149680332, ScreenBodyContent.signOutTextInstance, false);
    public static final ComposableLambda okButtonText = new SharedComposableLambda(713735775, TextButtonContent.okInstance, false);
    public static final ComposableLambda signOutButtonText = new SharedComposableLambda(-903704675, TextButtonContent.signOutInstance, false);
    /**
     * Wraps mode 3 of ScreenBodyContent, which that class handles in its default branch.
     */
    public static final ComposableLambda lastCrashTitle = new SharedComposableLambda(-968982984, ScreenBodyContent.lastCrashTitleInstance, false);
}
