/*
 * Exposes one plane of a platform Image through CameraX's PlaneProxy interface, handing back the
 * plane's row stride, pixel stride and buffer unchanged.
 */
package com.jalderix.nitro.camera.utils

import android.media.Image
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer

@ExperimentalGetImage
class DepthImagePlaneProxy(
  private val plane: Image.Plane,
) : ImageProxy.PlaneProxy {
  override fun getRowStride(): Int =
    plane.rowStride

  override fun getPixelStride(): Int =
    plane.pixelStride

  override fun getBuffer(): ByteBuffer =
    plane.buffer
}
