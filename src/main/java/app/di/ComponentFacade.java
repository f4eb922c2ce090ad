/*
 * Exposes the AppComponent it is given under the ServiceInjector type and adds no behaviour of its
 * own.
 */
package app.di;

import app.vpn.core.ServiceInjector;

public final class ComponentFacade implements ServiceInjector, w2.a_2 {
    public final AppComponent appComponent;

    public ComponentFacade(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
