/*
 * Holds four click handlers chosen by caseIndex, with state, context and callback taking a
 * different meaning in each case. Case 0 resets part of the DashboardViewModel UI state, copies
 * profile host to the clipboard, opens wireless settings and shows a toast. Case 1 either hands a
 * VPN permission intent to a launcher or starts the VPN controller and schedules the watchdog.
 * Case 2 launches a request or open-settings job on a SettingsViewModel. The default case closes a
 * guide or runs a fallback action.
 */
package app.icons;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.widget.Toast;

import app.vpn.model.ProfileItem;
import app.settings.OpenVpnSettingsJob;
import app.settings.ReleaseRequestJob;
import app.settings.ReleaseRequestState;
import app.settings.SettingsViewModel;
import app.setup2.SetupGuideViewModel;

import com.torrolin.protect.domain.model.SetupGuide;
import com.torrolin.protect.vpn.WatchdogWorker;

import app.vpn.core.WatchdogScheduler;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickLambda implements Function0 {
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
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                DashboardViewModel viewModel = (DashboardViewModel) this.state;
                Context context = (Context) this.context;
                Intrinsics.checkNotNullParameter(context, "activity");

                MutableStateFlow stateFlow;
                Object value;
                // Atomically replaces the state with a copy whose last field is reset to null
                while (true) {
                    stateFlow = viewModel.state;
                    value = stateFlow.getValue();
                    VpnUiState state = (VpnUiState) value;
                    VpnUiState updatedState = VpnUiState.copy(state, null, null, null, false, false, false, false, null, false, false, null, false, false, false, null, 16383);
                    // On failure the loop re-reads the current value and builds a new copy from
                    // it. It repeats until stateFlow.compareAndSet accepts the value that was read together
                    // with its copy.
                    if (stateFlow.compareAndSet(value, updatedState)) {
                        break;
                    }
                }

                StateFlow uiState = viewModel.uiState;
                VpnUiState uiStateValue = (VpnUiState) uiState.getValue();
                ProfileItem profile = uiStateValue.profile;
                // The clipboard and settings steps run only when both the profile and its text are
                // non-null; the toast below is shown in every case.
                if (profile != null) {
                    String text = profile.getDnsHostname();
                    if (text != null) {
                        // Each system call has its own try block, and its Throwable goes to
                        // ResultKt.createFailure with the result ignored. A clipboard failure therefore does not
                        // prevent the settings screen from being opened.
                        try {
                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(ClipboardManager.class);
                            if (clipboard != null) {
                                ClipData clip = ClipData.newPlainText("Shieldly", text);
                                clipboard.setPrimaryClip(clip);
                            }
                        } catch (Throwable t) {
                            ResultKt.createFailure(t);
                        }

                        // onSettingsOpened runs before startActivity, so it is called even if
                        // launching the settings screen throws.
                        viewModel.onSettingsOpened();
                        try {
                            context.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                        } catch (Throwable t) {
                            ResultKt.createFailure(t);
                        }
                    }
                }

                // Here callback holds the toast message; 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, (String) this.callback, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }

            case 1: {
                Context context = (Context) this.context;
                // In this case state is the DashboardViewModel and callback is the launcher that
                // receives the permission intent.
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.callback;

                Object result;
                try {
                    result = VpnService.prepare(context);
                } catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }

                // A non-null intent means the VPN permission still has to be granted
                Intent intent = result instanceof Intent ? (Intent) result : null;
                // When an intent is present, it goes to launcher.launch and this click neither starts
                // the VPN nor schedules the watchdog.
                if (intent != null) {
                    try {
                        launcher.launch(intent);
                    } catch (Throwable t) {
                        ResultKt.createFailure(t);
                    }
                } else {
                    DashboardViewModel viewModel = (DashboardViewModel) this.state;
                    Intrinsics.checkNotNullParameter(context, "context");

                    viewModel.vpnController.startVpn();

                    WatchdogWorker.Companion.getClass();
                    WatchdogScheduler.scheduleWatchdog(context);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                ReleaseRequestState request = ReleaseRequestState.Request;
                ReleaseRequestState step = (ReleaseRequestState) this.state;
                SettingsViewModel owner = (SettingsViewModel) this.callback;

                // ReleaseRequestState.Request launches a ReleaseRequestJob. Every other action launches an
                // OpenVpnSettingsJob, which also receives the context.
                if (step == request) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleaseRequestJob(owner, null));
                } else {
                    Context context = (Context) this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenVpnSettingsJob(owner, context, null));
                }
                return Unit.INSTANCE;
            }

            default: {
                // Here state is a nullable SetupGuide, context a SetupGuideViewModel and callback
                // a Function0 fallback. A present guide is closed and the fallback is skipped.
                SetupGuide guide = (SetupGuide) this.state;
                if (guide != null) {
                    ((SetupGuideViewModel) this.context).closeGuide();
                } else {
                    ((Function0) this.callback).invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for case 2 that fixes caseIndex. It takes the SettingsViewModel before the Context,
     * unlike the main constructor's parameter order, but each value still lands in the field the
     * case 2 branch reads.
     */
    public ClickLambda(ReleaseRequestState state, SettingsViewModel callback, Context context) {
        this.caseIndex = 2;
        this.state = state;
        this.callback = callback;
        this.context = context;
    }
}
