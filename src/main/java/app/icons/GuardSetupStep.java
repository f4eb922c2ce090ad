/*
 * Setup steps in order; SetupListLambda marks steps with a lower ordinal as done, so declaration
 * order matters.
 */
package app.icons;

public enum GuardSetupStep {
    TrySwitch,
    AllowRestricted,
    UsageAccess,
    Overlay,
    Done,
}
