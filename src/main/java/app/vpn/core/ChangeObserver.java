/*
 * One ContentObserver class serves two callers, chosen by kind. Kind 0 targets a TorrolinVpnService
 * and answers the one-argument onChange by launching a PrivateDnsChangeTask in the service's scope.
 * Kind 1 answers the two-argument onChange by sending Unit to its target channel. Every other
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

    public ChangeObserver(Object target, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange) {
        switch (kind) {
            case 0:
                TorrolinVpnService torrolinVpnService = (TorrolinVpnService) target;
                kotlinx.coroutines.BuildersKt.launch(torrolinVpnService.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrivateDnsChangeTask(torrolinVpnService, null));
                break;
            default:
                super.onChange(selfChange);
                break;
        }
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange, Uri uri) {
        switch (kind) {
            case 1:
                kotlinx.coroutines.channels.ChannelsKt.trySendBlocking((kotlinx.coroutines.channels.SendChannel) target, kotlin.Unit.INSTANCE);
                break;
            default:
                // For kind 0 the platform default forwards to onChange(boolean), so a change
                // delivered with a Uri still launches the settings task.
                super.onChange(selfChange, uri);
                break;
        }
    }
}
