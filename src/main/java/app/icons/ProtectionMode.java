/*
 * Modes that ActionLambda passes to SetupViewModel.selectMode.
 */
package app.icons;

public enum ProtectionMode {
    Guard,
    AlwaysOn,
    Dns,
}
