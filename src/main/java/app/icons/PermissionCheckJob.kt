/*
 * Works out which setup step the user has reached from usage access, overlay permission and the
 * restricted-settings app-op. It then publishes that step, together with live device-admin,
 * private DNS and manufacturer details, into the owner's state. Each state write is a
 * compare-and-set retry loop, so concurrent updates are never lost. When forceRefresh is set, it
 * finishes by clearing pendingMode if setup is done, or by requesting Guard mode otherwise.
 */
package app.icons

import kotlinx.coroutines.flow.first
import android.app.AppOpsManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import app.vpn.core.Manufacturer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A launch block: ModeAction and the DashboardViewModel start it with a null [completion], the
 * slot of the compiled suspend-lambda shape the Java call keeps.
 */
class PermissionCheckJob(
    private val owner: DashboardViewModel,
    private val forceRefresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profileFlow = owner.profileRepository.selectedProfile
        // Takes the first profile emission, which may be null; the DNS checks below then report
        // false.
        val profile = profileFlow.first()
        val hasUsageAccess = owner.guard.hasUsageAccess()
        val canDrawOverlays = Settings.canDrawOverlays(owner.guard.context)
        val context = owner.guard.context
        // On API 33+, any op mode other than allowed (0) or default (3) counts as restricted. A
        // missing service or a thrown error yields null, and older versions always give false.
        val restrictedSettings: Boolean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runCatching {
                val appOps = context.getSystemService(AppOpsManager::class.java) ?: return@runCatching null
                // The restricted-settings op (API 33) has no public constant; this is its name.
                val mode = appOps.unsafeCheckOpNoThrow(
                    "android:access_restricted_settings",
                    Process.myUid(),
                    context.getPackageName(),
                )
                mode != AppOpsManager.MODE_ALLOWED && mode != AppOpsManager.MODE_DEFAULT
            }.getOrNull()
        } else {
            false
        }
        val paused = owner.guard.paused
        // The cases are checked in order. Usage access plus overlay gives Done, and usage access
        // alone gives Overlay. Restricted and not paused gives TrySwitch. Restricted while paused,
        // or an unknown result while paused on API 33+, gives AllowRestricted. Anything else gives
        // UsageAccess.
        val step: GuardSetupStep = when {
            hasUsageAccess && canDrawOverlays -> GuardSetupStep.Done
            hasUsageAccess -> GuardSetupStep.Overlay
            restrictedSettings == true && !paused -> GuardSetupStep.TrySwitch
            restrictedSettings == true || (restrictedSettings == null && paused && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) -> GuardSetupStep.AllowRestricted
            else -> GuardSetupStep.UsageAccess
        }
        if (step == GuardSetupStep.TrySwitch || step == GuardSetupStep.AllowRestricted) {
            owner.restricted = true
        }
        val state = owner.state
        // Each pass re-reads the state and recomputes every field, then retries if another writer
        // changed the state between the read and the compareAndSet.
        while (true) {
            val current = state.value
            val restricted = owner.restricted
            var dnsSelectable = false
            // A mismatch needs a current host that differs case-insensitively from the profile's;
            // no current host means no mismatch.
            val dnsMismatch = if (profile != null) {
                val dnsHostname = profile.dnsHostname
                val currentHost = owner.privateDns.currentPrivateDnsHost()
                currentHost != null && !currentHost.equals(dnsHostname, ignoreCase = true)
            } else {
                false
            }
            if (profile != null && owner.privateDns.matchesPrivateDns(profile.dnsHostname)) {
                dnsSelectable = true
            }
            val isAdmin = owner.guard.isDeviceAdminActive()
            // This is checked again here rather than reused from above, so each retry publishes
            // the current permission state.
            val usageAndOverlayAllowed = owner.guard.hasUsageAccess() && Settings.canDrawOverlays(owner.guard.context)
            val manufacturerDetected = owner.powerSettings.manufacturer.isInitialized()
            val manufacturerLabel = (owner.powerSettings.manufacturer.value as Manufacturer).label
            val updated = state.compareAndSet(
                current,
                current.copy(
                    privateDnsMismatch = dnsMismatch,
                    deviceAdminActive = isAdmin,
                    usageAndOverlayAllowed = usageAndOverlayAllowed,
                    setupStep = step,
                    permissionRestricted = restricted,
                    manufacturerDetected = manufacturerDetected,
                    manufacturerLabel = if ((owner.powerSettings.manufacturer.value as Manufacturer) != Manufacturer.OTHER) {
                        manufacturerLabel
                    } else {
                        null
                    },
                    dnsSelectable = dnsSelectable,
                ),
            )
            if (updated) {
                break
            }
        }
        // Without forceRefresh, pendingMode is left as it was.
        if (forceRefresh) {
            if (step == GuardSetupStep.Done) {
                owner.forceRefresh = false
                while (true) {
                    val current = state.value
                    val updated = state.compareAndSet(
                        current,
                        current.copy(
                            pendingMode = null,
                        ),
                    )
                    if (updated) {
                        break
                    }
                }
            } else {
                while (true) {
                    val current = state.value
                    val updated = state.compareAndSet(
                        current,
                        current.copy(
                            pendingMode = ProtectionMode.Guard,
                        ),
                    )
                    if (updated) {
                        break
                    }
                }
            }
        }
    }
}
