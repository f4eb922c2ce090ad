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

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

public final class ServiceFactory implements x2.c_2 {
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
                    // Hands this factory itself to DomainItem. AppComponent installs this index
                    // through x2.d_2 rather than x2.a_2.a.
                    case 0: return new DomainItem(this);
                    case 1: {
                        // Every service that needs a Context reads it from component.module.a_3
                        // and passes it to f0.a_2.h before the constructor call.
                        Context context = component.module.a_3;
                        f0.a_2.h(context);
                        return new VpnServiceController(context);
                    }
                    case 2: {
                        // The repository gets the API proxy (index 3), the store (index 7) and the
                        // JSON instance (index 9) through AppComponent's providers.
                        return new TorrolinRepositoryImpl(
                                (TorrolinApi) component.apiProvider.get(),
                                (ProtectionStore) component.repositoryProvider.get(),
                                (Json) component.jsonProvider.get());
                    }
                    case 3: {
                        Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                        List pins = SyncDefaults.CERTIFICATE_PINS;
                        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                        // Only an interface can back a java.lang.reflect.Proxy, so a class here
                        // stops creation with an IllegalArgumentException.
                        if (!TorrolinApi.class.isInterface()) {
                            throw new IllegalArgumentException("API declarations must be interfaces.");
                        }
                        // Reject generic declarations on the API interface and its super-interfaces
                        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
                        deque.add(TorrolinApi.class);
                        // This is a breadth-first walk over the API interface and every
                        // super-interface. If the API interface extended a generic Foo<T>, Foo
                        // would be dequeued second. The message would then read "Type parameters
                        // are unsupported on Foo which is an interface of" followed by the API
                        // interface's name.
                        while (!deque.isEmpty()) {
                            Class<?> candidate = deque.removeFirst();
                            if (candidate.getTypeParameters().length != 0) {
                                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                                builder.append(candidate.getName());
                                if (candidate != TorrolinApi.class) {
                                    builder.append(" which is an interface of ");
                                    builder.append(TorrolinApi.class.getName());
                                }
                                throw new IllegalArgumentException(builder.toString());
                            }
                            // getInterfaces returns only direct super-interfaces, not inherited
                            // ones, so the loop repeats until the deque is empty to reach every
                            // level.
                            Collections.addAll(deque, candidate.getInterfaces());
                        }
                        // Retrofit.create returns a JDK proxy that routes every method call to a
                        // handler built around the index 4 object. The interface's class loader
                        // defines the proxy class.
                        Object api = retrofit.create(
                                TorrolinApi.class);
                        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                        return (TorrolinApi) api;
                    }
                    case 4: {
                        // Reads the HTTP client from index 5 and the JSON instance from index 9.
                        // The base URL is parsed by HttpUrl.Builder before the lists are assembled.
                        OkHttpClient client = (OkHttpClient) component.httpClientProvider.get();
                        Json json = (Json) component.jsonProvider.get();
                        List pins = SyncDefaults.CERTIFICATE_PINS;
                        Intrinsics.checkNotNullParameter(client, "client");
                        Intrinsics.checkNotNullParameter(json, "json");
                        ArrayList converterFactories = new ArrayList<>();
                        ArrayList callAdapterFactories = new ArrayList<>();
                        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                        urlBuilder = HttpUrl.get("https://www.service.example/").newBuilder();
                        HttpUrl baseUrl = urlBuilder.build();
                        List segments = baseUrl.pathSegments();
                        // Requires the parsed URL's last path segment to be empty. That holds only
                        // when the base URL ends in a slash, as the message says.
                        if (!"".equals(segments.get(segments.size() - 1))) {
                            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                        }
                        Pattern mediaTypePattern = o3.s_2.d;
                        MediaType mediaType = MediaType.get("application/json");
                        A.F_2 serializer = new A.F_2(json);
                        // The JSON converter pairs the application/json media type with the JSON
                        // instance from index 9.
                        converterFactories.add(KotlinSerializationConverterFactory.create(json, mediaType));
                        D3.a_2 executor = D3.O_2.a;
                        D3.b_2 platform = D3.O_2.c;
                        // Adapter order is caller factories first, then platform defaults for the
                        // executor. The caller list is empty here, so only the defaults remain.
                        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                        List defaultAdapters = platform.a(executor);
                        adapterFactories.addAll(defaultAdapters);
                        List defaultConverters = platform.c();
                        int size = defaultConverters.size();
                        // Capacity counts the built-in first converter, the caller converters and
                        // the platform defaults. For example, one JSON converter and two defaults
                        // give 1 + 1 + 2 = 4.
                        int capacity = converterFactories.size() + 1 + size;
                        ArrayList converters = new ArrayList<>(capacity);
                        // D3.c_2(0) takes position 0, ahead of the JSON converter and the platform
                        // defaults.
                        converters.add(new D3.c_2(0));
                        converters.addAll(converterFactories);
                        converters.addAll(defaultConverters);
                        // Both lists reach D3.X_2 only as unmodifiable views, so the code
                        // receiving them cannot add or remove factories.
                        List readOnlyConverters = Collections.unmodifiableList(converters);
                        List readOnlyAdapters = Collections.unmodifiableList(adapterFactories);
                        defaultAdapters.size();
                        return new Retrofit.Builder().client(client).baseUrl(baseUrl).addConverterFactory((Converter.Factory) converterFactories.get(0)).build();
                    }
                    case 5: {
                        // The interceptor comes from index 6 via repositoryAdapterProvider.
                        // Through it, the client depends on the store behind it (index 7).
                        Interceptor authInterceptor = (Interceptor) component.repositoryAdapterProvider.get();
                        List pins = SyncDefaults.CERTIFICATE_PINS;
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
                        ProtectionStore store = (ProtectionStore) component.repositoryProvider.get();
                        List pins = SyncDefaults.CERTIFICATE_PINS;
                        Intrinsics.checkNotNullParameter(store, "store");
                        // Built around the store from index 7, the same provider that the
                        // repositories and view models receive.
                        return new AuthInterceptor(store);
                    }
                    case 7: {
                        Context context = component.module.a_3;
                        f0.a_2.h(context);
                        // The store is built from the Context, the SessionKeyVault of index 8 and
                        // the JSON instance of index 9.
                        return new ProtectionStore(
                                context,
                                (SessionKeyVault) component.localDataSourceProvider.get(),
                                (Json) component.jsonProvider.get());
                    }
                    case 8: {
                        // Needs no other provider, so the store's chain starts here.
                        return new SessionKeyVault();
                    }
                    case 9: {
                        List pins = SyncDefaults.CERTIFICATE_PINS;
                        // Starts from Json.Default and checks its configuration before copying it. Any
                        // failing check throws an IllegalArgumentException during injection.
                        Json from = Json.Default;
                        Intrinsics.checkNotNullParameter(from, "from");
                        JsonConfiguration configuration = from.getConfiguration();
                        ClassDiscriminatorMode discriminatorMode = configuration.getClassDiscriminatorMode();
                        String classDiscriminator = configuration.getClassDiscriminator();
                        boolean useArrayPolymorphism = configuration.getUseArrayPolymorphism();
                        // Array polymorphism is accepted only with the discriminator left at
                        // "type" and the mode POLYMORPHIC. For example, the discriminator "kind"
                        // with array polymorphism on fails the first check.
                        if (useArrayPolymorphism) {
                            if (!Intrinsics.areEqual(classDiscriminator, "type")) {
                                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
                            }
                            if (discriminatorMode != ClassDiscriminatorMode.POLYMORPHIC) {
                                throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
                            }
                        }
                        boolean prettyPrint = configuration.getPrettyPrint();
                        String indent = configuration.getPrettyPrintIndent();
                        // Without pretty printing, the indent must be exactly four spaces. With
                        // pretty printing, any other indent may use only space, tab, CR and LF, so
                        // two spaces pass and "--" fails on the first dash.
                        if (!prettyPrint) {
                            if (!Intrinsics.areEqual(indent, "    ")) {
                                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
                            }
                        } else if (!Intrinsics.areEqual(indent, "    ")) {
                            for (int position = 0; position < indent.length(); position++) {
                                char ch = indent.charAt(position);
                                if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                                    throw new IllegalArgumentException(
                                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                                                    .concat(indent));
                                }
                            }
                        }
                        // Json(from, settings) copies every configuration field of from except
                        // two: ignoreUnknownKeys is set to true and explicitNulls to false.
                        // prettyPrint, indent, the discriminator values and the mode keep theirs.
                        Function1<JsonBuilder, Unit> settings = builder -> { builder.setIgnoreUnknownKeys(true);
                                builder.setExplicitNulls(false);
                                return Unit.INSTANCE; };
                        SerializersModule module = from.getSerializersModule();
                        Intrinsics.checkNotNullParameter(module, "module");
                        // The result pairs these settings with the serializers module of the
                        // source instance.
                        return JsonKt.Json(from, settings);
                    }
                    case 10: {
                        Context context = component.module.a_3;
                        f0.a_2.h(context);
                        // The guard receives the Context, the store (index 7) and the
                        // OverlayController of index 11 through preferencesProvider.
                        return new AppGuard(
                                context,
                                (ProtectionStore) component.repositoryProvider.get(),
                                (OverlayController) component.preferencesProvider.get());
                    }
                    case 11: {
                        Context context = component.module.a_3;
                        f0.a_2.h(context);
                        return new OverlayController(context);
                    }
                    case 12: {
                        Context context = component.module.a_3;
                        f0.a_2.h(context);
                        return new NotificationHelper(context);
                    }
                    case 13: {
                        Context context = component.module.a_3;
                        f0.a_2.h(context);
                        return new CrashReporter(context);
                    }
                    case 14: {
                        return new AuthRepository(
                                (TorrolinApi) component.apiProvider.get(),
                                (ProtectionStore) component.repositoryProvider.get(),
                                (Json) component.jsonProvider.get());
                    }
                    case 15: {
                        Context context = component.module.a_3;
                        f0.a_2.h(context);
                        return new PrivateDnsChecker(context);
                    }
                    case 16: {
                        Context context = component.module.a_3;
                        f0.a_2.h(context);
                        return new PowerSettingsHelper(context);
                    }
                    case 17: {
                        Context context = component.module.a_3;
                        f0.a_2.h(context);
                        return new ProtectionRepository(
                                context,
                                (TorrolinApi) component.apiProvider.get(),
                                (ProtectionStore) component.repositoryProvider.get(),
                                (Json) component.jsonProvider.get());
                    }
                    case 18: {
                        Context context = component.module.a_3;
                        f0.a_2.h(context);
                        // Combines the guard (index 10), the overlay controller (index 11) and the
                        // VPN controller (index 1). AppComponent exposes this object through
                        // backgroundServiceProvider.
                        return new GuardWatcher(
                                context,
                                (AppGuard) component.settingsRepositoryProvider.get(),
                                (OverlayController) component.preferencesProvider.get(),
                                (VpnServiceController) component.appContextProvider.get());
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
                                (VpnServiceController) component.appContextProvider.get(),
                                (ProfileRepository) component.accountRepositoryProvider.get(),
                                (AuthRepository) component.apiRepositoryProvider.get(),
                                (PrivateDnsChecker) component.alarmProvider.get(),
                                (PowerSettingsHelper) component.workerProvider.get(),
                                (ProtectionStore) component.repositoryProvider.get(),
                                (AppGuard) component.settingsRepositoryProvider.get());
                    }
                    case 1: {
                        return new LoginViewModel(
                                (AuthRepository) component.apiRepositoryProvider.get(),
                                (ProfileRepository) component.accountRepositoryProvider.get());
                    }
                    case 2: {
                        return new ProtectionViewModel((ProtectionRepository) component.syncRepositoryProvider.get());
                    }
                    case 3: {
                        return new DomainViewModel(
                                (AuthRepository) component.apiRepositoryProvider.get(),
                                (ProfileRepository) component.accountRepositoryProvider.get());
                    }
                    case 4: {
                        return new RecustomizeViewModel(
                                (ProfileRepository) component.accountRepositoryProvider.get(),
                                (ProtectionStore) component.repositoryProvider.get());
                    }
                    case 5: {
                        return new OnboardingViewModel(
                                (AuthRepository) component.apiRepositoryProvider.get(),
                                (ProtectionRepository) component.syncRepositoryProvider.get());
                    }
                    case 6: {
                        // Settings needs six services, including the CrashReporter from index 13,
                        // reached through notifierProvider.
                        return new SettingsViewModel(
                                (AuthRepository) component.apiRepositoryProvider.get(),
                                (VpnServiceController) component.appContextProvider.get(),
                                (ProtectionRepository) component.syncRepositoryProvider.get(),
                                (ProfileRepository) component.accountRepositoryProvider.get(),
                                (CrashReporter) component.notifierProvider.get(),
                                (AppGuard) component.settingsRepositoryProvider.get());
                    }
                    case 7: {
                        return new SetupGuideViewModel((ProfileRepository) component.accountRepositoryProvider.get());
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
