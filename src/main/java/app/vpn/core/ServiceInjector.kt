/*
 * Fills TorrolinVpnService's @Inject fields. There is no Hilt code generation in this build:
 * app.di.ComponentFacade implements it from AppComponent's providers, and the service calls it in
 * onCreate.
 */
package app.vpn.core

import com.torrolin.protect.vpn.TorrolinVpnService

interface ServiceInjector {
    fun injectTorrolinVpnService(service: TorrolinVpnService)
}
