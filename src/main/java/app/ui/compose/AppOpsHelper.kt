/*
 * App-op checks that need API 29 and later, kept apart so the callers' older-release branches never
 * load them.
 */
package app.ui.compose

import android.app.AppOpsManager
import android.os.Build
import androidx.annotation.RequiresApi

object AppOpsHelper {
    /** The mode of the usage-stats op for [packageName] under [uid], without throwing on a mismatch. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun checkOp(appOps: AppOpsManager, uid: Int, packageName: String): Int =
        appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName)
}
