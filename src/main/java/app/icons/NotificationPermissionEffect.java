/*
 * Coroutine body that asks permissionRequester for POST_NOTIFICATIONS. j makes a fresh instance
 * with create and runs invokeSuspend directly with unit, so the request happens synchronously on
 * each call.
 */
package app.icons;

import android.os.Build;

public final class NotificationPermissionEffect extends E2.j_2 implements L2.e_2 {
    public final d.i_2 permissionRequester;

    public NotificationPermissionEffect(d.i_2 permissionRequester, C2.d_2 completion) {
        super(2, completion);
        this.permissionRequester = permissionRequester;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 completion) {
        return new NotificationPermissionEffect(this.permissionRequester, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y2.a_2.e(result);
        // POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions nothing
        // is requested, and unit is still returned.
        if (Build.VERSION.SDK_INT >= 33) {
            this.permissionRequester.Q("android.permission.POST_NOTIFICATIONS");
        }
        return y2.z_2.a;
    }

    @Override // L2.e_2
    public final Object j(Object obj, Object obj2) {
        NotificationPermissionEffect effect = (NotificationPermissionEffect) create((X2.x_2) obj, (C2.d_2) obj2);
        y2.z_2 unit = y2.z_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }
}
