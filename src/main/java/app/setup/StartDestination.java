/*
 * Lists the start screens, in declaration order, that StartScreenResolver can choose.
 */
package app.setup;

public enum StartDestination {
    ONBOARDING,
    LOGIN,
    HOME;

    StartDestination() {
    }
}
