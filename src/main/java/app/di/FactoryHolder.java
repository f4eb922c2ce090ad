/*
 * Holds eight mutable ServiceFactory references, the same count as the view-model indices 0 to 7;
 * ViewModelBuilder sets them. HiltViewModelFactory reads them back, keyed by view-model class.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

public final class FactoryHolder implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
    public ServiceFactory firstFactory;
    public ServiceFactory secondFactory;
    public ServiceFactory thirdFactory;
    public ServiceFactory fourthFactory;
    public ServiceFactory fifthFactory;
    public ServiceFactory sixthFactory;
    public ServiceFactory seventhFactory;
    public ServiceFactory eighthFactory;

    /** The same class names as ExperimentFlags.getViewModelKeys, in view-model index order. */
    @Override
    public Map getHiltViewModelMap() {
        return LazyClassKeyMap.of((Map) MapBuilder.newMapBuilder(8)
                .put("app.icons.DashboardViewModel", firstFactory)
                .put("app.login.LoginViewModel", secondFactory)
                .put("app.status.ProtectionViewModel", thirdFactory)
                .put("app.catalog.DomainViewModel", fourthFactory)
                .put("app.blocking.RecustomizeViewModel", fifthFactory)
                .put("app.setup.OnboardingViewModel", sixthFactory)
                .put("app.settings.SettingsViewModel", seventhFactory)
                .put("app.setup2.SetupGuideViewModel", eighthFactory)
                .build());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
