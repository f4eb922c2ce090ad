/*
 * Holds four click handlers chosen by caseIndex, with state, context and callback taking a
 * different meaning in each case. Case 0 resets part of the SetupViewModel UI state, copies
 * profile text to the clipboard, opens wireless settings and shows a toast. Case 1 either hands a
 * VPN permission intent to a launcher or starts the VPN controller and schedules the watchdog.
 * Case 2 launches a request or open-settings job on a SettingsViewModel. The default case closes a
 * guide or runs a fallback action.
 */
package app.icons;

import app.flow.f0_2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.widget.Toast;

import app.model.ProtectionProfile;
import app.settings.OpenSettingsJob;
import app.settings.RequestJob;
import app.settings.SettingsAction;
import app.settings.SettingsViewModel;
import app.setup2.SetupGuideViewModel;

import com.torrolin.protect.domain.model.SetupGuide;
import com.torrolin.protect.vpn.WatchdogWorker;

import app.vpn.core.WatchdogScheduler;

public final class ClickLambda implements L2.a_2 {
    public final int caseIndex;
    public final Object state;
    public final Object context;
    public final Object callback;

    public ClickLambda(Object state, Object context, Object callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        switch (this.caseIndex) {
            case 0: {
                SetupViewModel viewModel = (SetupViewModel) this.state;
                Context context = (Context) this.context;
                M2.k_2.f(context, "activity");

                f0_2 stateFlow;
                Object value;
                // Atomically replaces the state with a copy whose last field is reset to null
                while (true) {
                    stateFlow = viewModel.mutableUiState;
                    value = stateFlow.getValue();
                    SetupUiState state = (SetupUiState) value;
                    SetupUiState updatedState = SetupUiState.copy(state, null, null, null, false, false, false, false, null, false, false, null, false, false, false, null, 16383);
                    // On failure the loop re-reads the current value and builds a new copy from
                    // it. It repeats until stateFlow.k accepts the value that was read together
                    // with its copy.
                    if (stateFlow.k(value, updatedState)) {
                        break;
                    }
                }

                f0_2 tunnelState = (f0_2) viewModel.uiState.d;
                SetupUiState tunnelVal = (SetupUiState) tunnelState.getValue();
                ProtectionProfile profile = tunnelVal.profile;
                // The clipboard and settings steps run only when both the profile and its text are
                // non-null; the toast below is shown in every case.
                if (profile != null) {
                    String text = profile.text;
                    if (text != null) {
                        // Each system call has its own try block, and its Throwable goes to
                        // y2.a_2.b with the result ignored. A clipboard failure therefore does not
                        // prevent the settings screen from being opened.
                        try {
                            ClipboardManager systemService = (ClipboardManager) context.getSystemService(ClipboardManager.class);
                            if (systemService != null) {
                                ClipData clip = ClipData.newPlainText("Shieldly", text);
                                systemService.setPrimaryClip(clip);
                            }
                        } catch (Throwable t) {
                            y2.a_2.b(t);
                        }

                        // onSettingsOpened runs before startActivity, so it is called even if
                        // launching the settings screen throws.
                        viewModel.events.onSettingsOpened();
                        try {
                            context.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                        } catch (Throwable t) {
                            y2.a_2.b(t);
                        }
                    }
                }

                // Here callback holds the toast message; 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, (String) this.callback, 0).show();
                return y2.z_2.a;
            }

            case 1: {
                Context context = (Context) this.context;
                // In this case state is the SetupViewModel and callback is the launcher that
                // receives the permission intent.
                d.i_2 launcher = (d.i_2) this.callback;

                Object result;
                try {
                    result = VpnService.prepare(context);
                } catch (Throwable t) {
                    result = y2.a_2.b(t);
                }

                // A non-null intent means the VPN permission still has to be granted
                Intent intent = result instanceof y2.l_2 ? null : (Intent) result;
                // When an intent is present, it goes to launcher.Q and this click neither starts
                // the VPN nor schedules the watchdog.
                if (intent != null) {
                    try {
                        launcher.Q(intent);
                    } catch (Throwable t) {
                        y2.a_2.b(t);
                    }
                } else {
                    SetupViewModel viewModel = (SetupViewModel) this.state;
                    M2.k_2.f(context, "context");

                    viewModel.vpnController.start();

                    WatchdogWorker.Companion.getClass();
                    WatchdogScheduler.scheduleWatchdog(context);
                }
                return y2.z_2.a;
            }

            case 2: {
                SettingsAction request = SettingsAction.Request;
                SettingsAction step = (SettingsAction) this.state;
                SettingsViewModel owner = (SettingsViewModel) this.callback;

                // SettingsAction.Request launches a RequestJob. Every other action launches an
                // OpenSettingsJob, which also receives the context.
                if (step == request) {
                    X2.z_2.u(androidx.lifecycle.Q_2.i(owner), null, null, new RequestJob(owner, null), 3);
                } else {
                    Context context = (Context) this.context;
                    M2.k_2.f(context, "context");
                    X2.z_2.u(androidx.lifecycle.Q_2.i(owner), null, null, new OpenSettingsJob(owner, context, null), 3);
                }
                return y2.z_2.a;
            }

            default: {
                // Here state is a nullable SetupGuide, context a SetupGuideViewModel and callback
                // an L2.a_2 fallback. A present guide is closed and the fallback is skipped.
                SetupGuide guide = (SetupGuide) this.state;
                if (guide != null) {
                    ((SetupGuideViewModel) this.context).closeGuide();
                } else {
                    ((L2.a_2) this.callback).b();
                }
                return y2.z_2.a;
            }
        }
    }

    /**
     * Shortcut for case 2 that fixes caseIndex. It takes the SettingsViewModel before the Context,
     * unlike the main constructor's parameter order, but each value still lands in the field the
     * case 2 branch reads.
     */
    public ClickLambda(SettingsAction state, SettingsViewModel callback, Context context) {
        this.caseIndex = 2;
        this.state = state;
        this.callback = callback;
        this.context = context;
    }
}
