/*
 * Bundles several unrelated callbacks behind Function1's one-argument invoke. The kind value picks a switch
 * branch, and first and second are values captured at construction that each branch casts to its
 * own types, so pairing a kind with the wrong objects fails with ClassCastException. Branches 0 to
 * 6 return Unit.INSTANCE. The default branch, taken for any other kind, returns an L_2 instead.
 */
package app.handler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.lang.Runnable;

import A.I_2;

import C.l_2;

import J.J_2;
import J.d0_2;

import R1.m_2;

import kotlinx.coroutines.android.HandlerContext;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.torrolin.protect.vpn.WatchdogWorker;

import app.icons.ActivationModel;

import app.login.CountryCodes;
import app.login.CountryListItem;
import app.login.Country;
import app.login.LoginViewModel;

import app.vpn.core.WatchdogScheduler;

import n.L_2;

import u.h_2;

import v0.J0_2;
import v0.g0_2;

import y.T_2;

import app.blocking.FilterOption;
import app.blocking.RecustomizeUiState;
import app.blocking.RecustomizeViewModel;
import app.blocking.SettingOption;

import java.util.List;

import androidx.activity.result.ActivityResult;
import kotlin.Unit;

/** Several lambda bodies in one class; {@link #kind} selects the body to run. */
public final class CallbackLambda implements Function1 {
  public final int kind;
  public final Object first;
  public final Object second;

  public CallbackLambda(Object first, int kind, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object input) {
    switch (kind) {
      case 0:
        {
          // The throwable is ignored, and the second callback is withdrawn from first's handler.
          Throwable throwable = (Throwable) input;
          ((HandlerContext) first).handler.removeCallbacks((Runnable) second);
          return Unit.INSTANCE;
        }
      case 1:
        {
          // Here too the throwable is ignored; only waiter's owner is handed on to first's unlock.
          Throwable throwable = (Throwable) input;
          kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner waiter = (kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner) second;
          ((kotlinx.coroutines.sync.MutexImpl) first).unlock(waiter.owner);
          return Unit.INSTANCE;
        }
      case 2:
        {
          ActivityResult activityResult = (ActivityResult) input;
          Intrinsics.checkNotNullParameter(activityResult, "result");
          // -1 is Activity.RESULT_OK
          if (activityResult.getResultCode() == -1) {
            // Any other result code, such as a cancel, neither starts the controller nor schedules
            // the watchdog.
            ActivationModel model = (ActivationModel) first;
            Context context = (Context) second;
            Intrinsics.checkNotNullParameter(context, "context");
            model.controller.start();
            WatchdogWorker.Companion.getClass();
            WatchdogScheduler.scheduleWatchdog(context);
          }
          return Unit.INSTANCE;
        }
      case 3:
        {
          T_2 actionScope = (T_2) input;
          Intrinsics.checkNotNullParameter(actionScope, "$this$KeyboardActions");
          J0_2 keyboard = (J0_2) first;
          // first may be null; then only the keyboard step is skipped and the login is still
          // submitted.
          if (keyboard != null) ((g0_2) keyboard).a();
          ((LoginViewModel) second).submitLogin();
          return Unit.INSTANCE;
        }
      case 4:
        {
          t.f_2 lazyListScope = (t.f_2) input;
          Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
          List countries = CountryCodes.COUNTRIES;
          X2.r_2 keySource = new X2.r_2(18);
          // The size is read once, and the key, content-type and item lambdas all index the same
          // COUNTRIES list.
          int size = countries.size();
          C.x_2 keyLambda = new C.x_2(keySource, 19, countries);
          I_2 typeLambda = new I_2(21, countries);
          CountryListItem itemContent = new CountryListItem(countries, (Country) first, (Function1) second, 0);
          R.b_2 composable = new R.b_2(-632812321, itemContent, true);
          m_2 interval = new m_2(keyLambda, typeLambda, composable, 16);
          l_2 intervals = lazyListScope.a;
          intervals.getClass();
          // A negative size throws, and a size of zero adds no interval and leaves e unchanged.
          if (size < 0) {
            throw new IllegalArgumentException(("size should be >=0, but was " + size).toString());
          }
          if (size != 0) {
            // Each interval starts at the running total e and covers size items, then e moves past
            // it. With e at 0 and 200 countries, the entry spans 0 to 199 and e becomes 200.
            h_2 entry =
                new h_2(intervals.e, size, interval);
            intervals.e += size;
            ((L.d_2) intervals.f).b(entry);
          }
          return Unit.INSTANCE;
        }
      case 5:
        {
          boolean enabled = ((Boolean) input).booleanValue();
          String controlId = ((FilterOption) second).controlId;
          RecustomizeViewModel viewModel = (RecustomizeViewModel) first;
          // Retry until the state update wins the compare-and-set.
          while (true) {
            Object o = viewModel.stateFlow.getValue();
            RecustomizeUiState s = (RecustomizeUiState) o;
            // While settings are still null, the snapshot itself is written back, so the toggle
            // changes nothing.
            if (s.settings != null) {
              s = RecustomizeUiState.copy(s, false, false, s.settings.withControl(controlId, enabled), false,
                      false, false, false, false, 1947);
            }
            // compareAndSet succeeds only if the state still equals the snapshot o; otherwise the loop rereads
            // the state and applies the toggle again to the newer state.
            if (viewModel.stateFlow.compareAndSet(o, s)) break;
          }
          return Unit.INSTANCE;
        }
      case 6:
        {
          boolean enabled = ((Boolean) input).booleanValue();
          String optionId = ((SettingOption) second).optionId;
          RecustomizeViewModel viewModel = (RecustomizeViewModel) first;
          // Retry until the state update wins the compare-and-set.
          while (true) {
            Object o = viewModel.stateFlow.getValue();
            RecustomizeUiState s = (RecustomizeUiState) o;
            // This works like the control toggle above, but the option is applied through
            // withSecurity.
            if (s.settings != null) {
              s = RecustomizeUiState.copy(s, false, false, s.settings.withSecurity(optionId, enabled), false, false,
                      false, false, false, 1947);
            }
            if (viewModel.stateFlow.compareAndSet(o, s)) break;
          }
          return Unit.INSTANCE;
        }
      default:
        {
          J_2 disposableEffectScope = (J_2) input;
          Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
          // This branch is reached for any kind outside 0 to 6. The observer wraps second and is
          // added through lifecycleOwner.getLifecycle().
          B1.c_2 observer = new B1.c_2(1, (d0_2) second);
          LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
          lifecycleOwner.getLifecycle().addObserver(observer);
          // The returned L_2 holds both the lifecycle owner and this observer.
          return new L_2(lifecycleOwner, 4, observer);
        }
    }
  }
}
