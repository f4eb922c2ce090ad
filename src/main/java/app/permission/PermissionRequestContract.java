/*
 * Builds and reads activity-result requests in two ways, chosen by kind. Kind 0 asks for a single
 * runtime permission and reports whether it was granted. Any other kind passes a ready-made Intent
 * through and wraps the raw result. createIntent builds the launch Intent, getSynchronousResult can return an answer before
 * anything is launched, and parseResult turns the returned Intent and result code into the output. All three
 * calls cast obj according to kind, so they must be used with matching inputs.
 */
package app.permission;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import android.content.Intent;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.activity.result.ActivityResult;

public final class PermissionRequestContract extends ActivityResultContract {
    public final int kind;

    public PermissionRequestContract(int kind) {
        this.kind = kind;
    }

    @Override // ActivityResultContract
    public final Intent createIntent(Context context, Object obj) {
        String permission;
        switch (this.kind) {
            case 0:
                permission = (String) obj;
                String[] permissions = {permission};
                Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
                return intent;
            default:
                return (Intent) obj;
        }
    }

    @Override // ActivityResultContract
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        String permission;
        switch (this.kind) {
            case 0:
                permission = (String) obj;
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                // Already granted: the launch is skipped and the result is true.
                return new ActivityResultContract.SynchronousResult(Boolean.TRUE);
            default:
                return super.getSynchronousResult(context, obj);
        }
    }

    @Override // ActivityResultContract
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.kind) {
            case 0:
                boolean granted = (intent == null || resultCode != -1) ? false : true;
                if (granted) {
                    granted = false;
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null) {
                        int length = intArrayExtra.length;
                        int index = 0;
                        // The scan stops at the first 0 entry: [-1, 0] gives true, while [-1, -1]
                        // runs to the end and leaves granted false.
                        while (true) {
                            if (index >= length) {
                                break;
                            }
                            if (intArrayExtra[index] == 0) {
                                granted = true;
                                break;
                            }
                            index++;
                        }
                    }
                }
                return Boolean.valueOf(granted);
            default:
                return new ActivityResult(resultCode, intent);
        }
    }
}
