/*
 * Modes that ModeAction passes to DashboardViewModel.selectMode.
 */
package app.icons;

public enum ProtectionMode {
    Guard,
    AlwaysOn,
    Dns,
}
