/*
 * Builds and holds the app-wide providers. Each field wraps a ServiceFactory with $arity 0 and a
 * fixed index, and the index, not the field name, decides the object. For example,
 * vpnControllerProvider yields a VpnServiceController (index 1), and appGuardProvider
 * yields an AppGuard (index 10). ServiceFactory reads these fields back whenever one object needs
 * another.
 */
package app.di;

import app.vpn.core.ServiceComponent;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class AppComponent implements ComponentRoot, ServiceComponent, GeneratedComponent {

    public final AppComponent selfComponent = this;
    public final ApplicationContextModule module;
    public final Provider vpnControllerProvider;
    public final Provider sessionKeyVaultProvider;
    public final Provider jsonProvider;
    public final Provider protectionStoreProvider;
    public final Provider authInterceptorProvider;
    public final Provider httpClientProvider;
    public final Provider retrofitProvider;
    public final Provider apiProvider;
    public final Provider profileRepositoryProvider;
    public final Provider overlayControllerProvider;
    public final Provider appGuardProvider;
    public final Provider watchdogWorkerFactoryProvider;
    public final Provider notificationHelperProvider;
    public final Provider crashReporterProvider;
    public final Provider authRepositoryProvider;
    public final Provider privateDnsCheckerProvider;
    public final Provider powerSettingsHelperProvider;
    public final Provider protectionRepositoryProvider;
    public final Provider guardWatcherProvider;

    public AppComponent(ApplicationContextModule appModule) {
        this.module = appModule;
        // Fields are assigned so that each provider a factory reads is already set: 8 and 9 come
        // before 7, then 7 before 6, and then 5, 4, 3 and 2 follow. A get() made before a later
        // field's assignment would read null from it.
        this.vpnControllerProvider = DoubleCheck.provider(new ServiceFactory(this, 1, 0));
        this.sessionKeyVaultProvider = DoubleCheck.provider(new ServiceFactory(this, 8, 0));
        this.jsonProvider = DoubleCheck.provider(new ServiceFactory(this, 9, 0));
        this.protectionStoreProvider = DoubleCheck.provider(new ServiceFactory(this, 7, 0));
        this.authInterceptorProvider = DoubleCheck.provider(new ServiceFactory(this, 6, 0));
        this.httpClientProvider = DoubleCheck.provider(new ServiceFactory(this, 5, 0));
        this.retrofitProvider = DoubleCheck.provider(new ServiceFactory(this, 4, 0));
        this.apiProvider = DoubleCheck.provider(new ServiceFactory(this, 3, 0));
        this.profileRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 2, 0));
        this.overlayControllerProvider = DoubleCheck.provider(new ServiceFactory(this, 11, 0));
        this.appGuardProvider = DoubleCheck.provider(new ServiceFactory(this, 10, 0));

        // Index 0 is the one service not passed to DoubleCheck.provider. It goes into a
        // SingleCheck, which keeps the one WatchdogWorker factory.
        this.watchdogWorkerFactoryProvider = SingleCheck.provider(new ServiceFactory(this, 0, 0));

        this.notificationHelperProvider = DoubleCheck.provider(new ServiceFactory(this, 12, 0));
        this.crashReporterProvider = DoubleCheck.provider(new ServiceFactory(this, 13, 0));
        this.authRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 14, 0));
        this.privateDnsCheckerProvider = DoubleCheck.provider(new ServiceFactory(this, 15, 0));
        this.powerSettingsHelperProvider = DoubleCheck.provider(new ServiceFactory(this, 16, 0));
        this.protectionRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 17, 0));
        // Index 18 is assigned last and reads providers 10, 11 and 1, all of which are set above.
        this.guardWatcherProvider = DoubleCheck.provider(new ServiceFactory(this, 18, 0));
    }
}
