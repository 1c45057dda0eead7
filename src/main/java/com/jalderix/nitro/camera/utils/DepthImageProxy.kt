package com.jalderix.nitro.camera.utils

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.FlashState
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import com.jalderix.nitro.camera.extensions.mapToArray

/**
 * An implementation of [ImageProxy] that holds an [Image]
 * in [android.graphics.ImageFormat.DEPTH16].
 */
class DepthImageProxy(
  private val image: Image,
) : ImageProxy {
  private val imageInfo: ImageInfo

  init {
    // rotationDegrees and transformMatrix are placeholder values here.
    // CameraX's ImageAnalysis wraps this proxy in a SettableImageProxy
    // with the correct relative rotation and sensor-to-buffer transform
    // before delivering it to the analyzer callback.
    @SuppressLint("RestrictedApi")
    imageInfo =
      ImmutableImageInfo.create(
        TagBundle.emptyBundle(),
        image.timestamp,
        0,
        Matrix(),
        FlashState.NOT_FIRED,
      )
  }

  override fun close() {
    image.close()
  }

  override fun getCropRect(): Rect =
    image.cropRect

  override fun setCropRect(rect: Rect?) {
    image.cropRect = rect
  }

  override fun getFormat(): Int =
    image.format

  override fun getHeight(): Int =
    image.height

  override fun getWidth(): Int =
    image.width

  @ExperimentalGetImage
  override fun getPlanes(): Array<ImageProxy.PlaneProxy> {
    return image.planes.mapToArray { DepthImagePlaneProxy(it) }
  }

  override fun getImageInfo(): ImageInfo {
    return imageInfo
  }

  @ExperimentalGetImage
  override fun getImage(): Image {
    return image
  }
}
