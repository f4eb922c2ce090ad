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
    public final boolean matchesPrivateDns(String hostname) {
        String currentHost = currentPrivateDnsHost();
        if (currentHost == null || !currentHost.equalsIgnoreCase(hostname)) {
            return false;
        }
        return true;
    }

    public final String currentPrivateDnsHost() {
        Context context = this.context;
        String specifier = Settings.Global.getString(context.getContentResolver(), "private_dns_specifier");
        // Without a specifier the mode is not read at all.
        if (specifier == null) {
            return null;
        }
        String mode = Settings.Global.getString(context.getContentResolver(), "private_dns_mode");
        // Only hostname maps to Strict and opportunistic to Opportunistic; any other value, null
        // included, maps to Off.
        PrivateDnsMode privateDnsMode = Intrinsics.areEqual(mode, "hostname") ? PrivateDnsMode.Strict : Intrinsics.areEqual(mode, "opportunistic") ? PrivateDnsMode.Opportunistic : PrivateDnsMode.Off;
        // The specifier is returned only in strict mode and only when it is not blank.
        if (privateDnsMode == PrivateDnsMode.Strict && !StringsKt.isBlank(specifier)) {
            return specifier;
        }
        return null;
    }
}
