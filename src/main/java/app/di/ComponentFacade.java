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
        service.controller = (VpnServiceController) appComponent.vpnControllerProvider.get(); // 1
        service.repository = (ProfileRepository) appComponent.profileRepositoryProvider.get(); // 2
        service.devices = (ProtectionRepository) appComponent.protectionRepositoryProvider.get(); // 17
        service.store = (ProtectionStore) appComponent.protectionStoreProvider.get(); // 7
        service.notifications = (NotificationHelper) appComponent.notificationHelperProvider.get(); // 12
        service.privateDns = (PrivateDnsChecker) appComponent.privateDnsCheckerProvider.get(); // 15
        service.guard = (AppGuard) appComponent.appGuardProvider.get(); // 10
        service.monitor = (GuardWatcher) appComponent.guardWatcherProvider.get(); // 18
    }
}
