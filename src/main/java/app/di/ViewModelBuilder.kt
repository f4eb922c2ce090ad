/*
 * Builds the view-model component that HiltViewModelFactory asks for: a FactoryHolder whose eight
 * factories make the view models of ServiceFactory's view-model table (index 0 to 7) from the app
 * component's providers. The saved-state handle and lifecycle are not needed by these view models.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

class ViewModelBuilder(
    private val appComponent: AppComponent,
    private val scopedComponent: SubComponent,
) : ViewModelComponentBuilder {
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    override fun build(): ViewModelComponent = FactoryHolder().apply {
        dashboardFactory = ServiceFactory(appComponent, 0, 1)
        loginFactory = ServiceFactory(appComponent, 1, 1)
        protectionFactory = ServiceFactory(appComponent, 2, 1)
        domainFactory = ServiceFactory(appComponent, 3, 1)
        recustomizeFactory = ServiceFactory(appComponent, 4, 1)
        onboardingFactory = ServiceFactory(appComponent, 5, 1)
        settingsFactory = ServiceFactory(appComponent, 6, 1)
        setupGuideFactory = ServiceFactory(appComponent, 7, 1)
    }
}
