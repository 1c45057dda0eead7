package com.squareup.usb

import android.content.ComponentName
import android.content.pm.PackageManager

/**
 * Enables [component] without stopping the app, as the USB enablers do when the app comes to the
 * foreground. Written from its callers.
 */
internal fun enable(packageManager: PackageManager, component: ComponentName) {
  packageManager.setComponentEnabledSetting(
    component,
    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
    PackageManager.DONT_KILL_APP
  )
}
