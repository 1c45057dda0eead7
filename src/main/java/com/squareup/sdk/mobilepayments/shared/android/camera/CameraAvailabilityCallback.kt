/*
 * Forwards camera availability events from the system CameraManager to CameraAvailabilityProvider
 * while its scope is active. Entering the scope registers this callback with events delivered on
 * the main looper, and exiting unregisters it. Each event overwrites the one shared flag,
 * whichever camera id it names.
 */
package com.squareup.sdk.mobilepayments.shared.android.camera

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Handler
import javax.inject.Inject
import unnamed.AppContextWrapper
import unnamed.ScopeContext
import unnamed.ScopeListener

class CameraAvailabilityCallback @Inject constructor(
  private val cameraAvailabilityProvider: CameraAvailabilityProvider,
  private val application: Application
) : CameraManager.AvailabilityCallback(), ScopeListener {

  override fun onCameraAvailable(cameraId: String) {
    super.onCameraAvailable(cameraId)
    cameraAvailabilityProvider.setCameraAvailable(true)
  }

  override fun onCameraUnavailable(cameraId: String) {
    super.onCameraUnavailable(cameraId)
    cameraAvailabilityProvider.setCameraAvailable(false)
  }

  override fun onEnterScope(scope: ScopeContext) {
    (application.getSystemService(Context.CAMERA_SERVICE) as? CameraManager)?.let { manager ->
      val handler = Handler((AppContextWrapper.getInstance().baseContext as Application).mainLooper)
      // If the camera service is missing, registration is skipped silently and no events arrive.
      manager.registerAvailabilityCallback(this, handler)
    }
  }

  override fun onExitScope() {
    (application.getSystemService(Context.CAMERA_SERVICE) as? CameraManager)?.let { manager ->
      manager.unregisterAvailabilityCallback(this)
    }
  }
}
