/*
 * Gives JavaScript access to the Android "display over other apps" permission. One call reports
 * whether the app holds it, and another opens this package's page in system settings so the user
 * can grant it.
 */
package com.daltarex

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class TastioOverlayPermissionModule(
  private val reactContext: ReactApplicationContext,
) : ReactContextBaseJavaModule(reactContext) {
  override fun getName(): String = "TastioOverlayPermission"

  @ReactMethod
  fun isSupported(promise: Promise) {
    // Always resolves true here.
    promise.resolve(true)
  }

  @ReactMethod
  fun canDrawOverlays(promise: Promise) {
    try {
      promise.resolve(Settings.canDrawOverlays(reactContext))
    } catch (error: Exception) {
      promise.reject(
        "E_OVERLAY_STATUS",
        error.message ?: "Could not read overlay permission status.",
        error,
      )
    }
  }

  @ReactMethod
  fun openOverlaySettings(promise: Promise) {
    try {
      // The package: URI opens the settings page for this app. NEW_TASK is needed because the
      // activity is started from the application context rather than from an Activity.
      val intent =
        Intent(
          Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
          Uri.parse("package:${reactContext.packageName}"),
        ).apply {
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
      reactContext.startActivity(intent)
      // Resolves as soon as the settings screen is launched, not when the user grants the
      // permission; callers must check canDrawOverlays again afterwards.
      promise.resolve(true)
    } catch (error: Exception) {
      promise.reject(
        "E_OVERLAY_SETTINGS",
        error.message ?: "Could not open overlay permission settings.",
        error,
      )
    }
  }
}
