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
        // A new AccessibilityNodeInfoCompat is made for each call. The host is always an AccessibilityNodeProviderCompat, so
        // the cast never throws.
        AccessibilityNodeInfoCompat nodeInfoCompat = new AccessibilityNodeInfoCompat(accessibilityNodeInfo);
        ((AccessibilityNodeProviderCompat) this.host).addExtraDataToAccessibilityNodeInfo(virtualViewId, nodeInfoCompat, extraDataKey, bundle);
    }
}
