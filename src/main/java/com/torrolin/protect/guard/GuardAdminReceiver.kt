/*
 * The app's device admin. Being an active admin is what keeps the app from being uninstalled
 * without first giving the admin up; AppGuard asks for it and removes it once protection is off.
 * Its policies are in res/xml/device_admin.xml.
 */
package com.torrolin.protect.guard

import android.app.admin.DeviceAdminReceiver

class GuardAdminReceiver : DeviceAdminReceiver()
