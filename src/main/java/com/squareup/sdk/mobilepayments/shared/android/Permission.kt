package com.squareup.sdk.mobilepayments.shared.android

import android.Manifest

/**
 * List of permissions that can be granted at runtime.
 */
internal enum class Permission(val value: String) {
  /**
   * These two are runtime permissions only from Android 12 (S).
   */
  BLUETOOTH_CONNECT("android.permission.BLUETOOTH_CONNECT"),
  BLUETOOTH_SCAN("android.permission.BLUETOOTH_SCAN"),
  LOCATION(Manifest.permission.ACCESS_FINE_LOCATION)
}
