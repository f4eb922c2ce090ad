/*
 * Carries out the steps of a VPN setup screen as no-argument callbacks, one per integer kind, all
 * acting on a shared DashboardViewModel and the Context passed in. Most steps call guard.snooze
 * first, then open a system screen through startActivity, PowerSettingsHelper.tryStart or
 * viewModel.openIntent. Kind 3 and the default branch end by handing MarkVendorAutostartDoneJob or
 * MarkAlwaysOnDoneJob to BuildersKt.launch together with the view model's viewModelScope. Steps read the current
 * state from viewModel.uiState, while the default branch writes viewModel.state.
 */
package app.icons;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.guard.AppGuard;
import app.vpn.core.Manufacturer;
import app.vpn.core.PowerSettingsHelper;
import app.vpn.core.WatchdogScheduler;

import androidx.lifecycle.ViewModelKt;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.torrolin.protect.R;
import com.torrolin.protect.vpn.WatchdogWorker;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VpnSetupAction implements Function0 {
    /**
     * Values 0 to 6 pick a step; any other value runs the VPN settings step in the default branch.
     */
    public final int kind;
    public final DashboardViewModel viewModel;
    /**
     * Serves as the launch source for every step and, in kind 0, as the argument for cancelling
     * the watchdog.
     */
    public final Context context;

    public VpnSetupAction(DashboardViewModel viewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    // kind selects which setup step this action performs
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                    DashboardViewModel viewModel = this.viewModel;
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The connection is torn down only when the VpnUiState read from uiState
                    // reports enabled as false; if enabled is still true, this call changes
                    // nothing.
                    if (!((VpnUiState) viewModel.uiState.getValue()).enabled) {
                        viewModel.vpnController.disconnect();
                        WatchdogWorker.Companion.getClass();
                        // Cancelling follows the disconnect, and both happen only in the disabled
                        // case.
                        WatchdogScheduler.cancelWatchdog(context);
                    }
                    return Unit.INSTANCE;
                }
            case 1: {
                    DashboardViewModel viewModel = this.viewModel;
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "activity");
                    AppGuard appGuard = viewModel.guard;
                    // Snooze is called before the admin request screen opens and is not undone
                    // here when the launch fails.
                    appGuard.snooze();
                    try {
                        // Builds the platform request to add appGuard.adminComponent as a device
                        // administrator, with explanation text from the device_admin_description
                        // resource of the guard's own context.
                        Intent adminIntent = new Intent("android.app.action.ADD_DEVICE_ADMIN").putExtra("android.app.extra.DEVICE_ADMIN", appGuard.adminComponent);
                        Intrinsics.checkNotNullExpressionValue(adminIntent, "putExtra(...)");
                        context.startActivity(adminIntent.putExtra("android.app.extra.ADD_EXPLANATION", appGuard.context.getString(R.string.device_admin_description)));
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
            case 2: {
                    DashboardViewModel viewModel = this.viewModel;
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "activity");
                    viewModel.guard.snooze();
                    PowerSettingsHelper powerSettingsHelper = viewModel.powerSettings;
                    powerSettingsHelper.getClass();
                    // Nothing is launched when the app is already exempt from battery
                    // optimizations.
                    if (!powerSettingsHelper.isIgnoringBatteryOptimizations()) {
                        // First asks for the exemption directly with a URI of the form package:
                        // followed by the helper context's package name; only when tryStart
                        // returns false does it fall back to the app settings page.
                        if (!PowerSettingsHelper.tryStart(context, new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + powerSettingsHelper.context.getPackageName())))) {
                            powerSettingsHelper.openAppSettings(context);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3: {
                    DashboardViewModel viewModel = this.viewModel;
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "activity");
                    viewModel.guard.snooze();
                    PowerSettingsHelper powerSettingsHelper = viewModel.powerSettings;
                    powerSettingsHelper.getClass();
                    List list;
                    // Candidate screens depend on the helper's lazily detected manufacturer;
                    // ordinal 9 uses CollectionsKt.emptyList() instead of a component list, and any ordinal beyond
                    // 9 throws NoWhenBranchMatchedException.
                    switch (((Manufacturer) powerSettingsHelper.manufacturer.getValue()).ordinal()) {
                        // Entries are tried in list order, so for manufacturers with several
                        // candidates the earliest one that opens is the one used.
                        case 0: list = CollectionsKt.listOf(new ComponentName[]{new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"), new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"), new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"), new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.power.ui.HwPowerManagerActivity")}); break;
                        case 1: list = CollectionsKt.listOf(new ComponentName[]{new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"), new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity")}); break;
                        case 2: list = CollectionsKt.listOf(new ComponentName[]{new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"), new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"), new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"), new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity")}); break;
                        case 3: list = CollectionsKt.listOf(new ComponentName[]{new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"), new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"), new ComponentName("com.iqoo.secure", "com.iqoo.secure.safeguard.PurviewTabActivity")}); break;
                        case 4: list = CollectionsKt.listOf(new ComponentName[]{new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity"), new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"), new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.ui.battery.BatteryActivity")}); break;
                        case 5: list = CollectionsKt.listOf(new ComponentName[]{new ComponentName("com.transsion.phonemaster", "com.cyin.himgr.autostart.AutoStartActivity"), new ComponentName("com.transsion.phonemanager", "com.itel.autobootmanager.activity.AutoBootMgrActivity")}); break;
                        case 6: list = CollectionsKt.listOf(new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity")); break;
                        case 7: list = CollectionsKt.listOf(new ComponentName("com.meizu.safe", "com.meizu.safe.security.SHOW_APPSEC")); break;
                        case 8: list = CollectionsKt.listOf(new ComponentName[]{new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"), new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity")}); break;
                        case 9: list = CollectionsKt.emptyList(); break;
                        default: throw new NoWhenBranchMatchedException();
                    }
                    // Try each known vendor autostart screen until one opens; fall back to the app settings
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // Reached when every candidate failed or none was listed;
                            // Build.MANUFACTURER goes into the warning so the unmatched device
                            // shows up in the log.
                            String message = "no vendor autostart screen matched for " + Build.MANUFACTURER;
                            Intrinsics.checkNotNullParameter(message, "message");
                            Log.w("ShieldVpn", message, null);
                            powerSettingsHelper.openAppSettings(context);
                            break;
                        }
                        ComponentName componentName = (ComponentName) it.next();
                        Intent intent = new Intent().setComponent(componentName);
                        Intrinsics.checkNotNullExpressionValue(intent, "setComponent(...)");
                        // tryStart's boolean decides whether to stop: with two candidates where
                        // the first does not open, the second is tried, and if it opens the info
                        // log names that component and the loop ends.
                        if (PowerSettingsHelper.tryStart(context, intent)) {
                            String message = "opened vendor autostart screen: " + componentName;
                            Intrinsics.checkNotNullParameter(message, "message");
                            Log.i("ShieldVpn", message);
                            break;
                        }
                    }
                    // Runs on both loop exits, whether a vendor screen opened or the app settings
                    // fallback was used.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkVendorAutostartDoneJob(viewModel, null));
                    return Unit.INSTANCE;
                }
            case 4: {
                    DashboardViewModel viewModel = this.viewModel;
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "activity");
                    Intent stepIntent;
                    // The current setup step decides the screen: ordinals 0 and 2 open usage
                    // access, 1 the app details page, 3 the overlay permission screen, and 4 only
                    // clears the error.
                    switch (((VpnUiState) viewModel.uiState.getValue()).setupStep.ordinal()) {
                        case 0:
                        case 2:
                            // On API 33 and above the guard is marked paused before the usage
                            // access screen opens; on older versions paused keeps its current
                            // value.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                viewModel.guard.paused = true;
                            }
                            stepIntent = viewModel.guard.usageAccessIntent();
                            break;
                        case 1:
                            stepIntent = viewModel.guard.appDetailsIntent();
                            break;
                        case 3:
                            AppGuard appGuard = viewModel.guard;
                            appGuard.getClass();
                            // The overlay permission request targets this app through a package:
                            // URI built from the guard context's package name.
                            stepIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + appGuard.context.getPackageName()));
                            break;
                        case 4:
                            // Step 4 returns early, so openIntent below is skipped.
                            viewModel.clearError(null);
                            return Unit.INSTANCE;
                        default:
                            // Any step ordinal past 4 throws NoWhenBranchMatchedException and nothing is opened.
                            throw new NoWhenBranchMatchedException();
                    }
                    viewModel.openIntent(context, stepIntent);
                    return Unit.INSTANCE;
                }
            case 5: {
                    DashboardViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "activity");
                    // Unlike kind 4, this opens usage access regardless of the current step and
                    // without touching guard.paused.
                    viewModel.openIntent(context, viewModel.guard.usageAccessIntent());
                    return Unit.INSTANCE;
                }
            case 6: {
                    DashboardViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "activity");
                    // Always the app details page, whatever the current step.
                    viewModel.openIntent(context, viewModel.guard.appDetailsIntent());
                    return Unit.INSTANCE;
                }
            default: {
                    DashboardViewModel viewModel = this.viewModel;
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "activity");
                    MutableStateFlow stateFlow = viewModel.state;
                    Object value;
                    // Retry until the state update is applied atomically
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, VpnUiState.copy((VpnUiState) value, null, null, null, false, false, false, false, null, false, false, null, false, false, false, null, 16383)));
                    // Snooze follows the state write and comes before the VPN settings screen
                    // starts.
                    viewModel.guard.snooze();
                    try {
                        context.startActivity(new Intent("android.settings.VPN_SETTINGS"));
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }
                    // Reached even when the settings screen failed to open, because the catch
                    // above neither returns nor rethrows.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkAlwaysOnDoneJob(viewModel, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
