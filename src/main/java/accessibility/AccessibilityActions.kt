/*
 * What AccessibilityActionCompat (a copy of androidx.core's
 * AccessibilityNodeInfoCompat.AccessibilityActionCompat) needs from androidx.core and the platform
 * but cannot reach from Java: the symbolic name of an action id, which androidx.core keeps
 * package-private, and the API 34 scroll-in-direction action.
 */
@file:JvmName("AccessibilityActions")

package accessibility

import android.os.Build
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.RequiresApi
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** The id's name (ACTION_CLICK, ...; ACTION_UNKNOWN when it has none), read from the compat action's text. */
fun symbolicName(actionId: Int): String =
    AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, null).toString()
        .removePrefix("AccessibilityActionCompat: ")

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
fun scrollInDirection(): AccessibilityNodeInfo.AccessibilityAction =
    AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION
