/*
 * Fixed set of device makers, each with a display label. TRANSSION carries the label Infinix, and
 * OTHER is the catch-all.
 */
package app.vpn.core;

public enum Manufacturer {
    HUAWEI("Huawei"),
    XIAOMI("Xiaomi"),
    OPPO("Oppo"),
    VIVO("Vivo"),
    SAMSUNG("Samsung"),
    TRANSSION("Infinix"),
    ONEPLUS("OnePlus"),
    MEIZU("Meizu"),
    ASUS("Asus"),
    OTHER("");

    public final String label;

    Manufacturer(String str) {
        this.label = str;
    }
}
