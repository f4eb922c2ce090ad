/*
 * Schedules and cancels a periodic background job named torrolin-watchdog through the work manager
 * obtained from v_2.X. Both methods catch any Exception and only log it, so callers never see a
 * failure.
 */
package app.vpn.core;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import J1.v_2;
import I1.A_2;
import I1.B_2;
import I1.J_2;
import I1.H_2;
import S1.h_2;
import S1.e_2;
import R1.o_2;
import A.y_2;
import J1.r_2;
import O2.a_2;
import z2.l_2;

public final class WatchdogScheduler {
    public static void cancelWatchdog(Context context) {
        try {
            v_2 workManager = v_2.X(context);
            A_2 tracer = workManager.n.m;
            // Cancellation is keyed by the same name used when scheduling.
            String strConcat = "CancelWorkByName_".concat("torrolin-watchdog");
            h_2 serialExecutor = workManager.p.a;
            a_2.E(tracer, strConcat, serialExecutor, new y_2(18, workManager));
        } catch (Exception e) {
            Log.e("TorrolinVpn", "could not cancel the watchdog", e);
        }
    }

    public static void scheduleWatchdog(Context context) {
        try {
            // The request is built with minutes as its time unit.
            J_2 builder = new B_2(TimeUnit.MINUTES);
            Object defaultRequest = e_2.b;
            LinkedHashSet triggers = new LinkedHashSet();
            e_2 networkRequest = new e_2(null);
            // The constraints take a network request, 2, four false flags, two -1 values and an
            // empty trigger set.
            I1.e_2 constraints = new I1.e_2(networkRequest, 2, false, false, false, false, -1L, -1L, l_2.F0(triggers));
            o_2 workSpec = (o_2) builder.b;
            workSpec.j = constraints;
            H_2 request = (H_2) builder.b();
            v_2 workManager = v_2.X(context);
            List<H_2> listSingletonList = Collections.singletonList(request);
            // Submits the single request under torrolin-watchdog, so each call schedules under that
            // same name.
            new r_2(workManager, "torrolin-watchdog", 2, listSingletonList).O();
        } catch (Exception e) {
            Log.e("TorrolinVpn", "could not schedule the watchdog", e);
        }
    }
}
