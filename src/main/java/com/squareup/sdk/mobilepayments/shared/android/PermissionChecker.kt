package com.squareup.sdk.mobilepayments.shared.android

/** Whether the app holds runtime permissions (AndroidPermissionChecker; read by BootstrapHelper). */
internal interface PermissionChecker {
  fun bluetoothPermissionIsGranted(): Boolean

  fun isGranted(permission: Permission): Boolean
}
