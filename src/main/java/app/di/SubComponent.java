/*
 * Keeps the AppComponent it was created from and one provider. That provider is built once in the
 * constructor by passing a HelperProvider to DoubleCheck.provider.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SubComponent implements GeneratedComponent {

    public final SubComponent selfComponent = this;
    public final AppComponent appComponent;
    public final Provider retainedLifecycleProvider;

    public SubComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.retainedLifecycleProvider = DoubleCheck.provider(new HelperProvider());
    }
}
