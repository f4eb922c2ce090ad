/*
 * The component type the service side reads AppComponent as; the service, worker and receivers
 * take their objects from AppComponent's providers.
 */
package app.vpn.core

interface ServiceComponent
