/*
 * Turns a CameraX frame's HardwareBuffer into a NativeBuffer, which is a raw pointer plus a
 * release callback. Below API 28 there is no such buffer.
 */
package com.jalderix.nitro.camera.extensions

import android.os.Build
import android.hardware.HardwareBuffer
import androidx.annotation.RequiresApi
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import com.jalderix.nitro.camera.Func_void_java
import com.jalderix.nitro.camera.NativeBuffer
import com.jalderix.nitro.camera.utils.NativeBufferHelper

// CameraX 1.6.1's ImageProxy has no hardwareBuffer (1.7): it is the HardwareBuffer of the Image it wraps.
@get:RequiresApi(28)
@OptIn(ExperimentalGetImage::class)
internal val ImageProxy.imageHardwareBuffer: HardwareBuffer?
  get() = image?.hardwareBuffer

val ImageProxy.hasNativeBuffer: Boolean
  get() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      return false
    }
    // use closes the HardwareBuffer object even on the early return, so the check does not leak
    // it.
    imageHardwareBuffer?.use {
      return true
    }
    return false
  }

fun ImageProxy.getNativeBuffer(): NativeBuffer {
  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
    throw Error("NativeBuffers are only available on API 28 or higher!")
  }
  val hardwareBuffer =
    imageHardwareBuffer
      ?: throw Error("Frame does not have a HardwareBuffer!")
  // The Java HardwareBuffer is closed once the NativeBuffer is built, and the pointer is given
  // back only through the release callback.
  return hardwareBuffer.use { hardwareBuffer ->
    val pointer = NativeBufferHelper.getHardwareBufferPointer(hardwareBuffer)
    var wasReleased = false
    // The flag is set only after the pointer is released, so a second call throws instead of
    // releasing twice.
    val release = {
      if (wasReleased) {
        throw Error("Tried to release NativeBuffer twice!")
      }
      NativeBufferHelper.releaseHardwareBufferPointer(pointer)
      wasReleased = true
    }
    NativeBuffer(pointer, Func_void_java(release))
  }
}
