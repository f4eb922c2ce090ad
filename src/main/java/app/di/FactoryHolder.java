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
    public ServiceFactory dashboardFactory;
    public ServiceFactory loginFactory;
    public ServiceFactory protectionFactory;
    public ServiceFactory domainFactory;
    public ServiceFactory recustomizeFactory;
    public ServiceFactory onboardingFactory;
    public ServiceFactory settingsFactory;
    public ServiceFactory setupGuideFactory;

    /** The same class names as ExperimentFlags.getViewModelKeys, in view-model index order. */
    @Override
    public Map getHiltViewModelMap() {
        return LazyClassKeyMap.of((Map) MapBuilder.newMapBuilder(8)
                .put("app.icons.DashboardViewModel", dashboardFactory)
                .put("app.login.LoginViewModel", loginFactory)
                .put("app.status.ProtectionViewModel", protectionFactory)
                .put("app.catalog.DomainViewModel", domainFactory)
                .put("app.blocking.RecustomizeViewModel", recustomizeFactory)
                .put("app.setup.OnboardingViewModel", onboardingFactory)
                .put("app.settings.SettingsViewModel", settingsFactory)
                .put("app.setup2.SetupGuideViewModel", setupGuideFactory)
                .build());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
