/*
 * Coroutine body that asks permissionRequester for POST_NOTIFICATIONS. invoke makes a fresh instance
 * with create and runs invokeSuspend directly with unit, so the request happens synchronously on
 * each call.
 */
package app.icons;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationPermissionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher permissionRequester;

    public NotificationPermissionEffect(ActivityResultLauncher permissionRequester, Continuation completion) {
        super(2, completion);
        this.permissionRequester = permissionRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new NotificationPermissionEffect(this.permissionRequester, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions nothing
        // is requested, and unit is still returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.permissionRequester.launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        NotificationPermissionEffect effect = (NotificationPermissionEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }
}
