/*
 * Reads the system Private DNS settings to find the host in use in strict mode and compare it with
 * a given name. Both settings are read again on every call.
 */
package app.vpn.core;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrivateDnsChecker {
    public final Context context;

    public PrivateDnsChecker(Context context) {
        this.context = context;
    }

    /**
     * The match ignores case and is false when no strict host is set; opportunistic mode, for
     * example, always gives false.
     */
    public final boolean matchesPrivateDns(String str) {
        String strCurrentPrivateDnsHost = currentPrivateDnsHost();
        if (strCurrentPrivateDnsHost == null || !strCurrentPrivateDnsHost.equalsIgnoreCase(str)) {
            return false;
        }
        return true;
    }

    public final String currentPrivateDnsHost() {
        Context context = this.context;
        String string = Settings.Global.getString(context.getContentResolver(), "private_dns_specifier");
        // Without a specifier the mode is not read at all.
        if (string == null) {
            return null;
        }
        String string2 = Settings.Global.getString(context.getContentResolver(), "private_dns_mode");
        // Only hostname maps to Strict and opportunistic to Opportunistic; any other value, null
        // included, maps to Off.
        PrivateDnsMode privateDnsMode = Intrinsics.areEqual(string2, "hostname") ? PrivateDnsMode.Strict : Intrinsics.areEqual(string2, "opportunistic") ? PrivateDnsMode.Opportunistic : PrivateDnsMode.Off;
        // The specifier is returned only in strict mode and only when it is not blank.
        if (privateDnsMode == PrivateDnsMode.Strict && !StringsKt.isBlank(string)) {
            return string;
        }
        return null;
    }
}
