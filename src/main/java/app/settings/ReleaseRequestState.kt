/*
 * The two pages of the settings screen's release dialog: Request asks to turn protection off
 * (AppGuard allows it once the commitment period has passed), Finish follows a granted release
 * and leads to the system settings that would bring protection back (always-on VPN).
 */
package app.settings

enum class ReleaseRequestState {
    Request,
    Finish,
}
