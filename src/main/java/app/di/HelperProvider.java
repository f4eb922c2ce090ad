/*
 * Returns a new RetainedLifecycleImpl on every get(); SubComponent passes it through
 * DoubleCheck.provider.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class HelperProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
