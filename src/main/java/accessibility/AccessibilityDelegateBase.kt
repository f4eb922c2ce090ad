/*
 * The base of AccessibilityDelegateAdapter, a copy of androidx.core's
 * AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26. Its real base (...Api19) is
 * package-private in androidx.core, so this takes its place: a platform node provider that holds
 * the compat provider the adapter forwards to.
 */
package accessibility

import android.view.accessibility.AccessibilityNodeProvider
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat

open class AccessibilityDelegateBase(@JvmField val host: AccessibilityNodeProviderCompat) : AccessibilityNodeProvider()
