/*
 * Tells which maker's system software the device runs, from Build.MANUFACTURER, so the setup steps
 * can open that maker's autostart and battery screens.
 */
@file:JvmName("ManufacturerDetection")

package app.vpn.core

import android.os.Build

/**
 * Sub-brands count as their parent's software: Honor as Huawei, Redmi and Poco as Xiaomi, Realme as
 * Oppo, iQOO as Vivo, and Tecno, Infinix and itel as Transsion.
 */
fun detectManufacturer(): Manufacturer = when (Build.MANUFACTURER.orEmpty().lowercase()) {
    "huawei", "honor" -> Manufacturer.HUAWEI
    "xiaomi", "redmi", "poco" -> Manufacturer.XIAOMI
    "oppo", "realme" -> Manufacturer.OPPO
    "vivo", "iqoo" -> Manufacturer.VIVO
    "samsung" -> Manufacturer.SAMSUNG
    "tecno", "infinix", "itel" -> Manufacturer.TRANSSION
    "oneplus" -> Manufacturer.ONEPLUS
    "meizu" -> Manufacturer.MEIZU
    "asus" -> Manufacturer.ASUS
    else -> Manufacturer.OTHER
}
