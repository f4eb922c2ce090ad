/*
 * Pairs the app-wide AppComponent with a SubComponent. MainActivityInitializer casts the
 * activity's generatedComponent() result to this type to reach appComponent; HiltViewModelFactory
 * reads its view-model keys and builder.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class ExperimentFlags implements ComponentScope, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    public final SubComponent scopedComponent;

    public ExperimentFlags(AppComponent appComponent, SubComponent subComponent) {
        this.appComponent = appComponent;
        this.scopedComponent = subComponent;
    }

    /**
     * Puts the eight view-model class names, all mapped to Boolean.TRUE, into the builder, then
     * wraps the built map read-only in a LazyClassKeyMap.
     */
    @Override
    public final Map getViewModelKeys() {
        MapBuilder builder = MapBuilder.newMapBuilder(8);
        Boolean enabled = Boolean.TRUE;
        builder.put("app.icons.DashboardViewModel", enabled);
        builder.put("app.login.LoginViewModel", enabled);
        builder.put("app.status.ProtectionViewModel", enabled);
        builder.put("app.catalog.DomainViewModel", enabled);
        builder.put("app.blocking.RecustomizeViewModel", enabled);
        builder.put("app.setup.OnboardingViewModel", enabled);
        builder.put("app.settings.SettingsViewModel", enabled);
        builder.put("app.setup2.SetupGuideViewModel", enabled);
        return LazyClassKeyMap.of(builder.build());
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelBuilder(appComponent, scopedComponent);
    }
}
