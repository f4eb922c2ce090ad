/*
 * Builds and reads activity-result requests in two ways, chosen by kind. Kind 0 asks for a single
 * runtime permission and reports whether it was granted. Any other kind passes a ready-made Intent
 * through and wraps the raw result. j builds the launch Intent, l can return an answer before
 * anything is launched, and m turns the returned Intent and result code into the output. All three
 * calls cast obj according to kind, so they must be used with matching inputs.
 */
package app.permission;

import A2.d_2;

import kotlin.jvm.internal.Intrinsics;

import R1.f_2;

import android.content.Intent;

import com.torrolin.protect.MainActivity;

public final class PermissionRequestContract extends d3.a_2 {
    public final int kind;

    public PermissionRequestContract(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override // d3.a_2
    public final Intent j(MainActivity mainactivity, Object obj) {
        String permission;
        switch (this.kind) {
            case 0:
                permission = (String) obj;
                String[] sa = {permission};
                Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", sa);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
                return intent;
            default:
                return (Intent) obj;
        }
    }

    @Override // d3.a_2
    public d_2 l(MainActivity mainactivity, Object obj) {
        String permission;
        switch (this.kind) {
            case 0:
                permission = (String) obj;
                if (f_2.h(mainactivity, permission) != 0) {
                    return null;
                }
                return new d_2(20);
            default:
                return super.l(mainactivity, obj);
        }
    }

    @Override // d3.a_2
    public final Object m(Intent intent, int resultCode) {
        switch (this.kind) {
            case 0:
                boolean z = (intent == null || resultCode != -1) ? false : true;
                if (z) {
                    z = false;
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null) {
                        int length = intArrayExtra.length;
                        int index = 0;
                        // The scan stops at the first 0 entry: [-1, 0] gives true, while [-1, -1]
                        // runs to the end and leaves z false.
                        while (true) {
                            if (index >= length) {
                                break;
                            }
                            if (intArrayExtra[index] == 0) {
                                z = true;
                                break;
                            }
                            index++;
                        }
                    }
                }
                return Boolean.valueOf(z);
            default:
                return new f.a_2(intent, resultCode);
        }
    }
}
