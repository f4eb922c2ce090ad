/*
 * Forwards requests for extra node data to the host provider. It wraps the platform node info
 * before passing it on.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase {
    public AccessibilityDelegateAdapter(AccessibilityNodeProviderCompat delegateProvider) {
        super(delegateProvider);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle bundle) {
        // A new AccessibilityNodeInfoCompat is made for each call. It goes to the host provider, which
        // adds the extra data.
        AccessibilityNodeInfoCompat nodeInfoCompat = new AccessibilityNodeInfoCompat(accessibilityNodeInfo);
        this.host.addExtraDataToAccessibilityNodeInfo(virtualViewId, nodeInfoCompat, extraDataKey, bundle);
    }
}
