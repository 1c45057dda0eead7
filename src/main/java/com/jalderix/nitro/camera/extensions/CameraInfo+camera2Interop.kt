package com.jalderix.nitro.camera.extensions

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.CameraInfo
import com.jalderix.nitro.NitroModules

// CameraX 1.6.1 (the served version) has Camera2CameraInfo but not its cameraId/cameraCharacteristics
// extensions of 1.7: the id comes from Camera2CameraInfo, the characteristics from the CameraManager.
val CameraInfo.cameraIdOrNull: String?
  get() {
    try {
      return Camera2CameraInfo.from(this).cameraId
    } catch (_: IllegalArgumentException) {
      Log.w("VisionCamera", "Camera Device $this is not a Camera2 device!")
      return null
    }
  }

val CameraInfo.cameraCharacteristicsOrNull: CameraCharacteristics?
  get() {
    val id = cameraIdOrNull ?: return null
    val manager = NitroModules.applicationContext?.getSystemService(CameraManager::class.java) ?: return null
    return manager.getCameraCharacteristics(id)
  }
