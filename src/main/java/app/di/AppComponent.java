/*
 * Builds and holds the app-wide providers. Each field wraps a ServiceFactory with $arity 0 and a
 * fixed index, and the index, not the field name, decides the object. For example,
 * appContextProvider yields a VpnServiceController (index 1), and settingsRepositoryProvider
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
    public final Provider appContextProvider;
    public final Provider localDataSourceProvider;
    public final Provider jsonProvider;
    public final Provider repositoryProvider;
    public final Provider repositoryAdapterProvider;
    public final Provider httpClientProvider;
    public final Provider retrofitProvider;
    public final Provider apiProvider;
    public final Provider accountRepositoryProvider;
    public final Provider preferencesProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider scopedProvider;
    public final Provider reminderProvider;
    public final Provider notifierProvider;
    public final Provider apiRepositoryProvider;
    public final Provider alarmProvider;
    public final Provider workerProvider;
    public final Provider syncRepositoryProvider;
    public final Provider backgroundServiceProvider;

    public AppComponent(ApplicationContextModule appModule) {
        this.module = appModule;
        // Fields are assigned so that each provider a factory reads is already set: 8 and 9 come
        // before 7, then 7 before 6, and then 5, 4, 3 and 2 follow. A get() made before a later
        // field's assignment would read null from it.
        this.appContextProvider = DoubleCheck.provider(new ServiceFactory(this, 1, 0));
        this.localDataSourceProvider = DoubleCheck.provider(new ServiceFactory(this, 8, 0));
        this.jsonProvider = DoubleCheck.provider(new ServiceFactory(this, 9, 0));
        this.repositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 7, 0));
        this.repositoryAdapterProvider = DoubleCheck.provider(new ServiceFactory(this, 6, 0));
        this.httpClientProvider = DoubleCheck.provider(new ServiceFactory(this, 5, 0));
        this.retrofitProvider = DoubleCheck.provider(new ServiceFactory(this, 4, 0));
        this.apiProvider = DoubleCheck.provider(new ServiceFactory(this, 3, 0));
        this.accountRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 2, 0));
        this.preferencesProvider = DoubleCheck.provider(new ServiceFactory(this, 11, 0));
        this.settingsRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 10, 0));

        // Index 0 is the one service not passed to DoubleCheck.provider. It goes into a
        // SingleCheck, which keeps the one WatchdogWorker factory.
        ServiceFactory sf0 = new ServiceFactory(this, 0, 0);
        this.scopedProvider = SingleCheck.provider(sf0);

        this.reminderProvider = DoubleCheck.provider(new ServiceFactory(this, 12, 0));
        this.notifierProvider = DoubleCheck.provider(new ServiceFactory(this, 13, 0));
        this.apiRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 14, 0));
        this.alarmProvider = DoubleCheck.provider(new ServiceFactory(this, 15, 0));
        this.workerProvider = DoubleCheck.provider(new ServiceFactory(this, 16, 0));
        this.syncRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 17, 0));
        // Index 18 is assigned last and reads providers 10, 11 and 1, all of which are set above.
        this.backgroundServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 18, 0));
    }
}
