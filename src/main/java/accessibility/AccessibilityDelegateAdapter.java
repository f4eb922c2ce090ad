/*
 * Forwards requests for extra node data to the host's callback. It wraps the platform node info
 * before passing it on.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import ui.compat.DelegateCallback;
import ui.compat.DelegateProvider;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase {
    public AccessibilityDelegateAdapter(DelegateProvider delegateProvider) {
        super(delegateProvider);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle bundle) {
        // A new NodeInfoCompat is made for each call. The callback must be a DelegateCallback, or
        // the cast throws ClassCastException.
        NodeInfoCompat nodeInfoCompat = new NodeInfoCompat(accessibilityNodeInfo);
        ((DelegateCallback) this.host.callback).addExtraData(virtualViewId, nodeInfoCompat, extraDataKey, bundle);
    }
}
