/*
 * The guard overlay's follow-ups, posted to a handler or a view: kind 9 takes the overlay down once
 * OverlayController.launch has started its target, kind 10 gives the new overlay the focus so the
 * back key reaches GuardOverlayView.dispatchKeyEvent.
 */
package tasks

import android.util.Log
import android.view.View
import android.view.WindowManager
import app.guard.OverlayController

class OverlayRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            9 -> hideOverlay(target as OverlayController)
            10 -> (target as View).requestFocus()
        }
    }

    /** Clearing overlayView is what lets the guard cover the next screen. */
    private fun hideOverlay(overlay: OverlayController) {
        val view = overlay.overlayView ?: return
        overlay.overlayView = null
        try {
            overlay.context.getSystemService(WindowManager::class.java)?.removeView(view)
        } catch (e: Exception) {
            Log.w("TorrolinVpn", "could not remove the guard overlay", e)
        }
    }
}
