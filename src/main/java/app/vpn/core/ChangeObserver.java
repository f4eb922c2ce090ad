/*
 * One ContentObserver class serves two callers, chosen by kind. Kind 0 targets a TorrolinVpnService
 * and answers the one-argument onChange by launching a SettingsChangeTask in the service's scope.
 * Kind 1 answers the two-argument onChange by calling o on its target with y2.z_2.a. Every other
 * case falls back to the ContentObserver defaults.
 */
package app.vpn.core;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.torrolin.protect.vpn.TorrolinVpnService;

public final class ChangeObserver extends ContentObserver {
    public final Object target;
    public final int kind;

    public ChangeObserver(Object target, Handler handler, int i) {
        super(handler);
        this.kind = i;
        this.target = target;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean z) {
        switch (kind) {
            case 0:
                TorrolinVpnService torrolinVpnService = (TorrolinVpnService) target;
                X2.z_2.u(torrolinVpnService.scope, null, null, new SettingsChangeTask(torrolinVpnService, null), 3);
                break;
            default:
                super.onChange(z);
                break;
        }
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean z, Uri uri) {
        switch (kind) {
            case 1:
                ((Z2.g_2) target).o(y2.z_2.a);
                break;
            default:
                // For kind 0 the platform default forwards to onChange(boolean), so a change
                // delivered with a Uri still launches the settings task.
                super.onChange(z, uri);
                break;
        }
    }
}
