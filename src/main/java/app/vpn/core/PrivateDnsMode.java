/*
 * Private DNS setting read from system settings: off, opportunistic, or strict with a named host.
 */
package app.vpn.core;

public enum PrivateDnsMode {
    Off,
    Opportunistic,
    Strict
}
