/*
 * Creates every object in the dependency graph on demand. Each instance is fixed to one $arity and
 * one index, and get() switches on both to build that object from other providers held by
 * AppComponent. With $arity 0 it builds app-level services (indices 0 to 18), and the HTTP client,
 * converter setup and API proxy form a chain from index 5 to 4 to 3. Any other $arity builds view
 * models (indices 0 to 7). Providers are read only when get() runs, so a factory can be made
 * before the objects it needs exist.
 */
package app.di;

import android.content.Context;

import app.blocking.RecustomizeViewModel;
import app.catalog.DomainViewModel;
import app.guard.AppGuard;
import app.guard.GuardWatcher;
import app.guard.OverlayController;
import app.icons.DashboardViewModel;
import app.login.LoginViewModel;
import app.profile.ProfileRepository;
import app.protection.AuthRepository;
import app.protection.ProtectionRepository;
import app.protection.TorrolinRepositoryImpl;
import app.setup.OnboardingViewModel;
import app.setup2.SetupGuideViewModel;
import app.settings.SettingsViewModel;
import app.status.ProtectionViewModel;
import app.sync.AuthInterceptor;
import app.sync.SyncDefaults;
import app.vpn.core.CrashReporter;
import app.vpn.core.NotificationHelper;
import app.vpn.core.PowerSettingsHelper;
import app.vpn.core.PrivateDnsChecker;
import app.vpn.core.VpnServiceController;

import com.torrolin.protect.data.local.ProtectionStore;
import com.torrolin.protect.data.local.SessionKeyVault;
import com.torrolin.protect.data.remote.TorrolinApi;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

public final class ServiceFactory implements Provider {
    /**
     * The value 0 selects the service table in get(); any other value selects the view-model
     * table.
     */
    public final int $arity;
    public final app.di.AppComponent component;
    /**
     * This is the case number within the selected table. A number with no case makes get() throw
     * an AssertionError carrying it, for example index 19 with $arity 0.
     */
    public final int index;

    public ServiceFactory(app.di.AppComponent appComponent, int i, int i2) {
        this.$arity = i2;
        this.component = appComponent;
        this.index = i;
    }

    @Override
    public final Object get() {
        int i = this.index;
        app.di.AppComponent component = this.component;
        switch ($arity) {
            case 0: {
                switch (i) {
                    // Hands this factory itself to WatchdogWorkerFactory. AppComponent installs this index
                    // through SingleCheck rather than DoubleCheck.
                    case 0: return new WatchdogWorkerFactory(this);
                    case 1: {
                        // Every service that needs a Context reads it from component.module and
                        // passes it to Preconditions.checkNotNullFromProvides before the
                        // constructor call.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                        Preconditions.checkNotNullFromProvides(context);
                        return new VpnServiceController(context);
                    }
                    case 2: {
                        // The repository gets the API proxy (index 3), the store (index 7) and the
                        // JSON instance (index 9) through AppComponent's providers.
                        return new TorrolinRepositoryImpl(
                                (TorrolinApi) component.apiProvider.get(),
                                (ProtectionStore) component.protectionStoreProvider.get(),
                                (Json) component.jsonProvider.get());
                    }
                    case 3: {
                        // Retrofit.create returns a JDK proxy that routes every method call to a
                        // handler built around the index 4 object.
                        Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                        return retrofit.create(TorrolinApi.class);
                    }
                    case 4: {
                        // Reads the HTTP client from index 5 and the JSON instance from index 9;
                        // the JSON converter pairs the application/json media type with that
                        // instance. The base URL must end in a slash.
                        OkHttpClient client = (OkHttpClient) component.httpClientProvider.get();
                        Json json = (Json) component.jsonProvider.get();
                        return new Retrofit.Builder()
                                .client(client)
                                .baseUrl(SyncDefaults.BASE_URL)
                                .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")))
                                .build();
                    }
                    case 5: {
                        // The interceptor comes from index 6 via authInterceptorProvider.
                        // Through it, the client depends on the store behind it (index 7).
                        Interceptor authInterceptor = (Interceptor) component.authInterceptorProvider.get();
                        Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        // Interceptors go into the builder's interceptor list, and this is the only
                        // one added.
                        builder.addInterceptor(authInterceptor);
                        TimeUnit unit = TimeUnit.SECONDS;
                        Intrinsics.checkNotNullParameter(unit, "unit");
                        // Three durations are set in seconds: 15 for connecting, and 20 each for
                        // reading and writing.
                        builder.connectTimeout(15L, unit);
                        builder.readTimeout(20L, unit);
                        builder.writeTimeout(20L, unit);
                        builder.retryOnConnectionFailure(true);
                        List pinList = SyncDefaults.CERTIFICATE_PINS;
                        // Pin the API host and its subdomains when pins are configured
                        if (!pinList.isEmpty()) {
                            CertificatePinner.Builder pinEntries = new CertificatePinner.Builder();
                            Iterator iterator = pinList.iterator();
                            while (iterator.hasNext()) {
                                // Each pin is wrapped in a one-element array, so the inner loop
                                // adds exactly one entry per pin. Two pins give two host entries
                                // here and two wildcard entries below, four in all, with the host
                                // entries first.
                                for (String pin : new String[]{(String) iterator.next()}) {
                                    pinEntries.add("service.example", pin);
                                }
                            }
                            Iterator wildcardIterator = pinList.iterator();
                            while (wildcardIterator.hasNext()) {
                                for (String pin : new String[]{(String) wildcardIterator.next()}) {
                                    pinEntries.add("*.service.example", pin);
                                }
                            }
                            Object defaultPinner = CertificatePinner.DEFAULT;
                            // CollectionsKt.toSet turns the entry list into a Set; build() makes the
                            // CertificatePinner from that same Set of pins.
                            Set pinSet = CollectionsKt.toSet(pinEntries.getPins());
                            CertificatePinner pinner = pinEntries.build();
                            pinner.equals(defaultPinner);
                            // With an empty pin list this assignment is skipped, and the builder
                            // keeps its default CertificatePinner.DEFAULT.
                            builder.certificatePinner(pinner);
                        }
                        return builder.build();
                    }
                    case 6: {
                        ProtectionStore store = (ProtectionStore) component.protectionStoreProvider.get();
                        Intrinsics.checkNotNullParameter(store, "store");
                        // Built around the store from index 7, the same provider that the
                        // repositories and view models receive.
                        return new AuthInterceptor(store);
                    }
                    case 7: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                        Preconditions.checkNotNullFromProvides(context);
                        // The store is built from the Context, the SessionKeyVault of index 8 and
                        // the JSON instance of index 9.
                        return new ProtectionStore(
                                context,
                                (SessionKeyVault) component.sessionKeyVaultProvider.get(),
                                (Json) component.jsonProvider.get());
                    }
                    case 8: {
                        // Needs no other provider, so the store's chain starts here.
                        return new SessionKeyVault();
                    }
                    case 9: {
                        // Json.Default with two settings changed: ignoreUnknownKeys is set to true
                        // and explicitNulls to false.
                        return JsonKt.Json(Json.Default, builder -> {
                            builder.setIgnoreUnknownKeys(true);
                            builder.setExplicitNulls(false);
                            return Unit.INSTANCE;
                        });
                    }
                    case 10: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                        Preconditions.checkNotNullFromProvides(context);
                        // The guard receives the Context, the store (index 7) and the
                        // OverlayController of index 11 through overlayControllerProvider.
                        return new AppGuard(
                                context,
                                (ProtectionStore) component.protectionStoreProvider.get(),
                                (OverlayController) component.overlayControllerProvider.get());
                    }
                    case 11: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                        Preconditions.checkNotNullFromProvides(context);
                        return new OverlayController(context);
                    }
                    case 12: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                        Preconditions.checkNotNullFromProvides(context);
                        return new NotificationHelper(context);
                    }
                    case 13: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                        Preconditions.checkNotNullFromProvides(context);
                        return new CrashReporter(context);
                    }
                    case 14: {
                        return new AuthRepository(
                                (TorrolinApi) component.apiProvider.get(),
                                (ProtectionStore) component.protectionStoreProvider.get(),
                                (Json) component.jsonProvider.get());
                    }
                    case 15: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                        Preconditions.checkNotNullFromProvides(context);
                        return new PrivateDnsChecker(context);
                    }
                    case 16: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                        Preconditions.checkNotNullFromProvides(context);
                        return new PowerSettingsHelper(context);
                    }
                    case 17: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                        Preconditions.checkNotNullFromProvides(context);
                        return new ProtectionRepository(
                                context,
                                (TorrolinApi) component.apiProvider.get(),
                                (ProtectionStore) component.protectionStoreProvider.get(),
                                (Json) component.jsonProvider.get());
                    }
                    case 18: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                        Preconditions.checkNotNullFromProvides(context);
                        // Combines the guard (index 10), the overlay controller (index 11) and the
                        // VPN controller (index 1). AppComponent exposes this object through
                        // guardWatcherProvider.
                        return new GuardWatcher(
                                context,
                                (AppGuard) component.appGuardProvider.get(),
                                (OverlayController) component.overlayControllerProvider.get(),
                                (VpnServiceController) component.vpnControllerProvider.get());
                    }
                    default: {
                        // An index outside 0 to 18 throws an AssertionError with that index as its
                        // message.
                        throw new AssertionError(i);
                    }
                }
            }
            // In the view-model table, each constructor argument is fetched from an AppComponent
            // provider. Shared services therefore come from the same providers that the service
            // table uses.
            default: {
                switch (i) {
                    case 0: {
                        // DashboardViewModel takes seven services in this order: VPN controller
                        // (1), repository (2), auth repository (14), DNS checker (15), power
                        // helper (16), store (7) and guard (10).
                        return new DashboardViewModel(
                                (VpnServiceController) component.vpnControllerProvider.get(),
                                (ProfileRepository) component.profileRepositoryProvider.get(),
                                (AuthRepository) component.authRepositoryProvider.get(),
                                (PrivateDnsChecker) component.privateDnsCheckerProvider.get(),
                                (PowerSettingsHelper) component.powerSettingsHelperProvider.get(),
                                (ProtectionStore) component.protectionStoreProvider.get(),
                                (AppGuard) component.appGuardProvider.get());
                    }
                    case 1: {
                        return new LoginViewModel(
                                (AuthRepository) component.authRepositoryProvider.get(),
                                (ProfileRepository) component.profileRepositoryProvider.get());
                    }
                    case 2: {
                        return new ProtectionViewModel((ProtectionRepository) component.protectionRepositoryProvider.get());
                    }
                    case 3: {
                        return new DomainViewModel(
                                (AuthRepository) component.authRepositoryProvider.get(),
                                (ProfileRepository) component.profileRepositoryProvider.get());
                    }
                    case 4: {
                        return new RecustomizeViewModel(
                                (ProfileRepository) component.profileRepositoryProvider.get(),
                                (ProtectionStore) component.protectionStoreProvider.get());
                    }
                    case 5: {
                        return new OnboardingViewModel(
                                (AuthRepository) component.authRepositoryProvider.get(),
                                (ProtectionRepository) component.protectionRepositoryProvider.get());
                    }
                    case 6: {
                        // Settings needs six services, including the CrashReporter from index 13,
                        // reached through crashReporterProvider.
                        return new SettingsViewModel(
                                (AuthRepository) component.authRepositoryProvider.get(),
                                (VpnServiceController) component.vpnControllerProvider.get(),
                                (ProtectionRepository) component.protectionRepositoryProvider.get(),
                                (ProfileRepository) component.profileRepositoryProvider.get(),
                                (CrashReporter) component.crashReporterProvider.get(),
                                (AppGuard) component.appGuardProvider.get());
                    }
                    case 7: {
                        return new SetupGuideViewModel((ProfileRepository) component.profileRepositoryProvider.get());
                    }
                    default: {
                        // An index outside 0 to 7 throws an AssertionError with that index.
                        throw new AssertionError(i);
                    }
                }
            }
        }
    }
}
