/*
 * Performs the activity's one-time injection when onContextAvailable(...) is invoked. It fetches
 * the AppGuard from the app component's index 10 provider.
 */
package app.di;

import app.guard.AppGuard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torrolin.protect.MainActivity;

public final class MainActivityInitializer implements OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInitializer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity mainActivity = this.activity;
        // Inject the activity's dependencies only once
        if (!mainActivity.injected) {
            // The flag is set before the lookup, so if the cast or get() throws, later calls skip
            // injection rather than retry. generatedComponent() must return an ExperimentFlags, or
            // a ClassCastException follows.
            mainActivity.injected = true;
            ExperimentFlags componentManager = (ExperimentFlags) mainActivity.generatedComponent();
            mainActivity.guard = (AppGuard) componentManager.appComponent.appGuardProvider.get();
        }
    }
}
