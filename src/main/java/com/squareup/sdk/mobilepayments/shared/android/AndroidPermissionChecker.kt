/*
 * Checks runtime permissions against the application context; Bluetooth counts as granted unless
 * both the device and the app's target SDK are at Android S or newer.
 */
package com.squareup.sdk.mobilepayments.shared.android

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject
import unnamed.AndroidVersionProvider

internal class AndroidPermissionChecker @Inject constructor(
  private val application: Application,
  private val versionProvider: AndroidVersionProvider
) : PermissionChecker {
  override fun bluetoothPermissionIsGranted(): Boolean {
    return if (versionProvider.sdkVersion >= Build.VERSION_CODES.S &&
      application.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.S
    ) {
      // Both must be granted; for example, a device on S with only scan granted returns false.
      isGranted(Permission.BLUETOOTH_SCAN) &&
        isGranted(Permission.BLUETOOTH_CONNECT)
    } else {
      true
    }
  }

  override fun isGranted(permission: Permission) =
    ContextCompat.checkSelfPermission(application, permission.value) ==
      PackageManager.PERMISSION_GRANTED

}
