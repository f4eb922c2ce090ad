/*
 * Builds and holds the app-wide providers. Each field wraps a ServiceFactory with $arity 0 and a
 * fixed index, and the index, not the field name, decides the object. For example,
 * appContextProvider yields a VpnServiceController (index 1), and settingsRepositoryProvider
 * yields an AppGuard (index 10). ServiceFactory reads these fields back whenever one object needs
 * another.
 */
package app.di;

import app.vpn.core.ServiceComponent;

public final class AppComponent implements ComponentRoot, ServiceComponent, u2.c_2, u2.g_2, w2.a_2 {

    public final AppComponent selfComponent = this;
    public final I0.b_2 module;
    public final x2.c_2 appContextProvider;
    public final x2.c_2 localDataSourceProvider;
    public final x2.c_2 jsonProvider;
    public final x2.c_2 repositoryProvider;
    public final x2.c_2 repositoryAdapterProvider;
    public final x2.c_2 httpClientProvider;
    public final x2.c_2 retrofitProvider;
    public final x2.c_2 apiProvider;
    public final x2.c_2 accountRepositoryProvider;
    public final x2.c_2 preferencesProvider;
    public final x2.c_2 settingsRepositoryProvider;
    public final x2.c_2 scopedProvider;
    public final x2.c_2 reminderProvider;
    public final x2.c_2 notifierProvider;
    public final x2.c_2 apiRepositoryProvider;
    public final x2.c_2 alarmProvider;
    public final x2.c_2 workerProvider;
    public final x2.c_2 syncRepositoryProvider;
    public final x2.c_2 backgroundServiceProvider;

    public AppComponent(I0.b_2 appModule) {
        this.module = appModule;
        // Fields are assigned so that each provider a factory reads is already set: 8 and 9 come
        // before 7, then 7 before 6, and then 5, 4, 3 and 2 follow. A get() made before a later
        // field's assignment would read null from it.
        this.appContextProvider = x2.a_2.a(new ServiceFactory(this, 1, 0));
        this.localDataSourceProvider = x2.a_2.a(new ServiceFactory(this, 8, 0));
        this.jsonProvider = x2.a_2.a(new ServiceFactory(this, 9, 0));
        this.repositoryProvider = x2.a_2.a(new ServiceFactory(this, 7, 0));
        this.repositoryAdapterProvider = x2.a_2.a(new ServiceFactory(this, 6, 0));
        this.httpClientProvider = x2.a_2.a(new ServiceFactory(this, 5, 0));
        this.retrofitProvider = x2.a_2.a(new ServiceFactory(this, 4, 0));
        this.apiProvider = x2.a_2.a(new ServiceFactory(this, 3, 0));
        this.accountRepositoryProvider = x2.a_2.a(new ServiceFactory(this, 2, 0));
        this.preferencesProvider = x2.a_2.a(new ServiceFactory(this, 11, 0));
        this.settingsRepositoryProvider = x2.a_2.a(new ServiceFactory(this, 10, 0));

        // Index 0 is the one service not passed to x2.a_2.a. It goes into an x2.d_2 whose field a
        // is the factory and whose field b starts as x2.d_2.c.
        ServiceFactory sf0 = new ServiceFactory(this, 0, 0);
        x2.d_2 lh = new x2.d_2();
        lh.b = x2.d_2.c;
        lh.a = sf0;
        this.scopedProvider = lh;

        this.reminderProvider = x2.a_2.a(new ServiceFactory(this, 12, 0));
        this.notifierProvider = x2.a_2.a(new ServiceFactory(this, 13, 0));
        this.apiRepositoryProvider = x2.a_2.a(new ServiceFactory(this, 14, 0));
        this.alarmProvider = x2.a_2.a(new ServiceFactory(this, 15, 0));
        this.workerProvider = x2.a_2.a(new ServiceFactory(this, 16, 0));
        this.syncRepositoryProvider = x2.a_2.a(new ServiceFactory(this, 17, 0));
        // Index 18 is assigned last and reads providers 10, 11 and 1, all of which are set above.
        this.backgroundServiceProvider = x2.a_2.a(new ServiceFactory(this, 18, 0));
    }
}
