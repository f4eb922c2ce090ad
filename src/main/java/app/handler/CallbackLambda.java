/*
 * Bundles several unrelated callbacks behind Function1's one-argument invoke. The kind value picks a switch
 * branch, and first and second are values captured at construction that each branch casts to its
 * own types, so pairing a kind with the wrong objects fails with ClassCastException. Branches 0 to
 * 6 return Unit.INSTANCE. The default branch, taken for any other kind, returns an ObserverRemoval instead.
 */
package app.handler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.lang.Runnable;

import androidx.compose.foundation.lazy.LazyListIntervalContent;

import androidx.compose.foundation.lazy.layout.MutableIntervalList;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import androidx.compose.foundation.lazy.LazyListInterval;

import kotlinx.coroutines.android.HandlerContext;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.torrolin.protect.vpn.WatchdogWorker;

import app.icons.DashboardViewModel;

import app.login.CountryCodes;
import app.login.CountryListItem;
import app.login.Country;
import app.login.LoginViewModel;

import app.vpn.core.WatchdogScheduler;

import app.render.ObserverRemoval;

import app.render.ResumeObserver;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.text.KeyboardActionScope;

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
          CoroutineInternals.handler((HandlerContext) first).removeCallbacks((Runnable) second);
          return Unit.INSTANCE;
        }
      case 1:
        {
          // Here too the throwable is ignored; only waiter's owner is handed on to first's unlock.
          Throwable throwable = (Throwable) input;
          kotlinx.coroutines.CancellableContinuation waiter = (kotlinx.coroutines.CancellableContinuation) second;
          ((kotlinx.coroutines.sync.MutexImpl) first).unlock(CoroutineInternals.owner(waiter));
          return Unit.INSTANCE;
        }
      case 2:
        {
          ActivityResult activityResult = (ActivityResult) input;
          Intrinsics.checkNotNullParameter(activityResult, "result");
          if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // Any other result code, such as a cancel, neither starts the controller nor schedules
            // the watchdog.
            DashboardViewModel model = (DashboardViewModel) first;
            Context context = (Context) second;
            Intrinsics.checkNotNullParameter(context, "context");
            model.vpnController.startVpn();
            WatchdogWorker.Companion.getClass();
            WatchdogScheduler.scheduleWatchdog(context);
          }
          return Unit.INSTANCE;
        }
      case 3:
        {
          KeyboardActionScope actionScope = (KeyboardActionScope) input;
          Intrinsics.checkNotNullParameter(actionScope, "$this$KeyboardActions");
          SoftwareKeyboardController keyboard = (SoftwareKeyboardController) first;
          // first may be null; then only the keyboard step is skipped and the login is still
          // submitted.
          if (keyboard != null) keyboard.hide();
          ((LoginViewModel) second).submitLogin();
          return Unit.INSTANCE;
        }
      case 4:
        {
          LazyListIntervalContent lazyListScope = (LazyListIntervalContent) input;
          Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
          List countries = CountryCodes.COUNTRIES;
          ItemLambda keySource = new ItemLambda(18);
          // The size is read once, and the key, content-type and item lambdas all index the same
          // COUNTRIES list.
          int size = countries.size();
          ItemLambda keyLambda = new ItemLambda(keySource, 19, countries);
          ItemLambda typeLambda = new ItemLambda(21, countries);
          CountryListItem itemContent = new CountryListItem(countries, (Country) first, (Function1) second, 0);
          kotlin.jvm.functions.Function4 composable = new ComposableLambdaImpl(-632812321, true, itemContent);
          LazyListInterval interval = new LazyListInterval(keyLambda, typeLambda, composable);
          MutableIntervalList intervals = lazyListScope.getIntervals();
          intervals.getClass();
          // A negative size throws, and a size of zero adds no interval and leaves size unchanged.
          if (size < 0) {
            throw new IllegalArgumentException(("size should be >=0, but was " + size).toString());
          }
          if (size != 0) {
            // Each interval starts at the running total size and covers size items, then size moves past
            // it. With size at 0 and 200 countries, the entry spans 0 to 199 and size becomes 200.
            intervals.addInterval(size, interval);
          }
          return Unit.INSTANCE;
        }
      case 5:
        {
          boolean enabled = ((Boolean) input).booleanValue();
          String controlId = ((FilterOption) second).key;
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
          DisposableEffectScope disposableEffectScope = (DisposableEffectScope) input;
          Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
          // This branch is reached for any kind outside 0 to 6. The observer wraps second and is
          // added through lifecycleOwner.getLifecycle().
          ResumeObserver observer = new ResumeObserver(1, (State) second);
          LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
          lifecycleOwner.getLifecycle().addObserver(observer);
          // The returned ObserverRemoval holds both the lifecycle owner and this observer.
          return new ObserverRemoval(lifecycleOwner, 4, observer);
        }
    }
  }
}
