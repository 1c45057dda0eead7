package com.squareup.systempermissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * A runtime permission the app asks for, with the Android permissions it stands for. Written from
 * its callers (ContinuousBleCardreaderScanner: BLUETOOTH where it applies, LOCATION otherwise).
 */
enum class SystemPermission(private val minSdk: Int, vararg val permissionNames: String) {
  LOCATION(1, Manifest.permission.ACCESS_FINE_LOCATION),
  BLUETOOTH(Build.VERSION_CODES.S, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);

  /** Whether this device's Android version has the permission. */
  val isApplicable: Boolean get() = Build.VERSION.SDK_INT >= minSdk

  /** Whether every Android permission of it is granted. */
  fun hasPermission(context: Context): Boolean =
    permissionNames.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
