/*
 * Opens system settings screens and checks whether the app is exempt from battery optimizations.
 * tryStart launches an intent and reports success as a boolean, logging instead of throwing on
 * failure. openAppSettings uses it for this app's details screen. isIgnoringBatteryOptimizations
 * asks PowerManager and answers false whenever no answer can be obtained.
 */
package app.vpn.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Log;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.LazyKt;
import kotlin.ResultKt;

public final class PowerSettingsHelper {
    public final Lazy manufacturer;
    public final Context context;

    public PowerSettingsHelper(Context context) {
        this.context = context;
        this.manufacturer = LazyKt.lazy(ManufacturerDetection::detectManufacturer);
    }

    public static boolean tryStart(Context context, Intent intent) {
        boolean started = false;
        String message;
        try {
            // A flag is added only when the context is not an Activity; an Activity context starts
            // the intent unchanged.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            started = true;
        } catch (ActivityNotFoundException unused) {
            ComponentName component = intent.getComponent();
            // The message names the target component, or the intent action when no component is
            // set.
            message = "no activity for " + (component != null ? component : intent.getAction());
        } catch (SecurityException e) {
            ComponentName component2 = intent.getComponent();
            message = "not permitted to open " + (component2 != null ? component2 : intent.getAction());
            Log.w("TorrolinVpn", message, e);
        } catch (Exception e2) {
            ComponentName component3 = intent.getComponent();
            message = "failed to open " + (component3 != null ? component3 : intent.getAction());
            Log.w("TorrolinVpn", message, e2);
        }
        return started;
    }

    public final boolean isIgnoringBatteryOptimizations() {
        Context context = this.context;
        Object systemService = context.getSystemService("power");
        PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
        // A missing PowerManager counts as not exempt.
        if (powerManager == null) {
            return false;
        }
        Object ignoring;
        try {
            ignoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        } catch (Throwable th) {
            ignoring = ResultKt.createFailure(th);
        }
        Boolean fallback = Boolean.FALSE;
        // A result that is a Result.Failure, as set on the failure path, is replaced by false.
        // Otherwise the Boolean from PowerManager is returned.
        return (Boolean) (ignoring instanceof Result.Failure ? fallback : ignoring);
    }

    public final boolean openAppSettings(Context context) {
        // The package comes from the stored context, but the start uses the context passed in,
        // which may be an Activity.
        Intent data = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + this.context.getPackageName()));
        return tryStart(context, data);
    }
}
