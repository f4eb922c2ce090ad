/*
 * Fills TorrolinVpnService's @Inject fields (ServiceInjector) from the AppComponent it is given,
 * each from the provider whose ServiceFactory index builds that object.
 */
package app.di;

import app.guard.AppGuard;
import app.guard.GuardWatcher;
import app.profile.ProfileRepository;
import app.protection.ProtectionRepository;
import app.vpn.core.NotificationHelper;
import app.vpn.core.PrivateDnsChecker;
import app.vpn.core.ServiceInjector;
import app.vpn.core.VpnServiceController;

import com.torrolin.protect.data.local.ProtectionStore;
import com.torrolin.protect.vpn.TorrolinVpnService;

import dagger.hilt.internal.GeneratedComponent;

public final class ComponentFacade implements ServiceInjector, GeneratedComponent {
    public final AppComponent appComponent;

    public ComponentFacade(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void injectTorrolinVpnService(TorrolinVpnService service) {
        service.controller = (VpnServiceController) appComponent.appContextProvider.get(); // 1
        service.repository = (ProfileRepository) appComponent.accountRepositoryProvider.get(); // 2
        service.devices = (ProtectionRepository) appComponent.syncRepositoryProvider.get(); // 17
        service.store = (ProtectionStore) appComponent.repositoryProvider.get(); // 7
        service.notifications = (NotificationHelper) appComponent.reminderProvider.get(); // 12
        service.privateDns = (PrivateDnsChecker) appComponent.alarmProvider.get(); // 15
        service.guard = (AppGuard) appComponent.settingsRepositoryProvider.get(); // 10
        service.monitor = (GuardWatcher) appComponent.backgroundServiceProvider.get(); // 18
    }
}
