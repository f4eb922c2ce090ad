/*
 * Why protection stopped; [code] is what the stop report sends to the server.
 */
package com.torrolin.protect.domain.model

enum class StopReason(val code: String) {
    /** The person turned protection off. */
    User("user"),

    /** The tunnel or the profile could not be set up, or it failed while running. */
    Error("error"),

    /** The system revoked the VPN (another VPN took over, or consent was withdrawn). */
    Revoked("revoked"),

    /** The tunnel was closed under the service. */
    Killed("killed"),
}
